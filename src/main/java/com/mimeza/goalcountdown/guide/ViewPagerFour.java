/*
 * Last guide page: its button ends the guide by saving the seen flag, opening MainActivity and
 * finishing the activity that hosts the pager.
 */
package com.mimeza.goalcountdown.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.R;

public class ViewPagerFour extends Fragment {

    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment system attaches the returned view, not this
        // method.
        view = inflater.inflate(R.layout.viewpager_four,null);

        view.findViewById(R.id.btnToMain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag must be set before saveUserConfig so that the saved config contains it.
                DataManager.getInstance().getUserInfo().setShowGuide(true);
                DataManager.getInstance().saveUserConfig(getContext());
                startActivity(new Intent(getContext(),MainActivity.class));
                // Finishes the host activity, GuideActivityOne when shown in its pager, so
                // pressing back from MainActivity does not return to it.
                getActivity().finish();
            }
        });
        return view;
    }
}
