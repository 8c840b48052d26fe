/*
 * Fragment without views or state; newInstance simply calls the constructor.
 */
package com.elderix.schedule.ui.mime.main.fra;

import androidx.fragment.app.Fragment;

public class ThreeMainFragment extends Fragment {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }
}
