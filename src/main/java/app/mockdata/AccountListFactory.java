package app.mockdata;

import com.welbelor.jdxs.database.entity.bill.AccountsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Mock money accounts (cash, bank cards) for the bill and settlement factories.
 */
public class AccountListFactory {
    private static final Random RANDOM = new Random();

    /**
     * Ten accounts; with withAmount each carries a random amount below 10000 (two decimals),
     * otherwise 0.
     */
    public List<AccountsEntity> createAccounts(boolean withAmount) {
        List<AccountsEntity> accounts = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            AccountsEntity account = new AccountsEntity();
            account.setId("id" + i);
            account.setCode("code" + i);
            account.setName(i == 0 ? "现金" : "银行账户" + i);
            account.setAmount(withAmount ? Math.floor(RANDOM.nextDouble() * 1000000) / 100 : 0);
            accounts.add(account);
        }
        return accounts;
    }
}
