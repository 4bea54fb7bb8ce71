package billitem;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.welbelor.jdxs.database.entity.bill.AccountsEntity;
import com.welbelor.jdxs.sc.R;

import java.util.List;

import app.common.util.DecimalUtils;
import app.common.util.ResUtils;

/**
 * The accounts a bill was paid into, one line each with its amount.
 */
public class AccountDialog {
    private AccountDialog() {
    }

    public static Dialog show(Context context, List<AccountsEntity> accounts) {
        String[] lines = new String[accounts.size()];
        for (int i = 0; i < accounts.size(); i++) {
            AccountsEntity account = accounts.get(i);
            // amountShow is the server's display text; the amount is formatted when it is absent.
            String amount = account.amountShow != null ? account.amountShow
                    : DecimalUtils.formatAmount(account.getAmount());
            lines[i] = ResUtils.getFormattedString(R.string.bills_account_item, account.getName(), amount);
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.bills_accounts)
                .setItems(lines, null)
                .setPositiveButton(R.string.sure, null)
                .create();
        dialog.show();
        return dialog;
    }
}
