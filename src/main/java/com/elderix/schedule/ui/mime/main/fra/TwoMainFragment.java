/*
 * Bare fragment subclass; newInstance builds a new one with no arguments.
 */
package com.elderix.schedule.ui.mime.main.fra;

import androidx.fragment.app.Fragment;

public class TwoMainFragment extends Fragment {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }
}
