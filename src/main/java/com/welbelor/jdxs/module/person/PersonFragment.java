/*
 * Shows the user card in two steps: onCreateView binds the value UserData.getUser returns right
 * away, then onActivityCreated observes loadCurrentUser and rebinds on each change. The binding
 * field is shared by both steps.
 */
package com.welbelor.jdxs.module.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.jdxs.database.repository.UserData;
import com.welbelor.jdxs.sc.R;

import app.databinding.PersonFragmentBinding;
import base.BaseFragment;

/**
 * Shows the current user from Room, kept up to date while the page is open; back closes it.
 */
public class PersonFragment extends BaseFragment implements View.OnClickListener {

    private PersonFragmentBinding binding;

    public static PersonFragment newInstance() {
        return new PersonFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = PersonFragmentBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        // Filling the card now keeps it from being blank while the observed value is still
        // pending.
        binding.setUser(UserData.getUser());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observing with the view's lifecycle owner ends updates when the view is destroyed, so
        // the callback does not write to the binding of a destroyed view.
        UserData.getInstance().loadCurrentUser().observe(getViewLifecycleOwner(), user -> {
            binding.setUser(user);
            // Applies the change at once instead of on the next frame.
            binding.executePendingBindings();
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backIV) {
            goBack();
        }
    }
}
