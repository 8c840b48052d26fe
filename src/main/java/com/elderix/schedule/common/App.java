/*
 * Application class that adds two constants to VTBApplication: a channel name and a privacy note,
 * both of which the privacy page shows.
 */
package com.elderix.schedule.common;

import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {

    public static final String CHANNEL_TYPE = "official";

    public static final String APP_PRIVACY = "仅在本机保存同意记录和天气密钥。";
}
