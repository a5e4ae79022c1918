package com.lanvora.content.utils.briefingshealthcheck;

import app.briefings2.BaseHealthcheckReceiver;

public class BriefingsHealthcheckBroadcastReceiver extends BaseHealthcheckReceiver {
}
