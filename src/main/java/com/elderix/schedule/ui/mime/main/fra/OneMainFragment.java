/*
 * Empty fragment; each newInstance call returns a new, argument-free instance.
 */
package com.elderix.schedule.ui.mime.main.fra;

import androidx.fragment.app.Fragment;

public class OneMainFragment extends Fragment {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }
}
