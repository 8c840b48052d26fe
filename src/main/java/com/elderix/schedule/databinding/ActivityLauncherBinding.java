package com.elderix.schedule.databinding;

import android.view.View;
import android.widget.FrameLayout;

/** The views of activity_launcher, set by BaseActivity as data binding would set them. */
public class ActivityLauncherBinding {

    public View masker;
    public FrameLayout container;
}
