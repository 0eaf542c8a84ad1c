package com.velvotro.mobile.features.call.telecom;

import android.os.Build;

import androidx.annotation.RequiresApi;

import org.jitsi.meet.sdk.ConnectionService;

/**
 * Android [ConnectionService] allows to implement a calling system.
 * It can for example hook a call from the native Phone application.
 */
@RequiresApi(Build.VERSION_CODES.O)
public class CallConnectionService extends ConnectionService {
}
