package com.elderix.schedule.databinding;

import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

/** The views of activity_main, set by BaseActivity as data binding would set them. */
public class ActivityMainBinding {

    public RadioButton rbOne, rbTwo, rbThree, rbMy;
    public ViewPager2 mainPage;
}
