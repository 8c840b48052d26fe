/*
 * Fragment with no content of its own; newInstance only constructs one.
 */
package com.elderix.schedule.ui.mime.main.fra;

import androidx.fragment.app.Fragment;

public class MyMainFragment extends Fragment {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }
}
