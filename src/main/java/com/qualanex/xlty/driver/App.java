/*
 * The application entry point. It stores itself and its context in static fields and installs the
 * shared error converter used by network observers. It starts the Baidu map SDK and JPush only
 * when UserStore's first-start value is "1". The converter marks error code 4001 as special and
 * logs the user out, which clears the stored user and opens LoginActivity in a new task.
 */
package com.qualanex.xlty.driver;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.qualanex.toolslibrary.analytics.Analytics;
import com.qualanex.toolslibrary.base.BaseApplication;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.ErrorMsgBean;
import com.qualanex.toolslibrary.net.ErrorMsgConverter;
import com.qualanex.xlty.driver.util.UserStore;
import com.qualanex.xlty.driver.ui.activity.LoginActivity;

import java.util.List;

public class App extends BaseApplication {
    private static App instance;
    public static Context appContext;

    public static App getInstance() {
        return instance;
    }

    @Override
    public String getAppTag() {
        return "xlty";
    }
    /**
     * Finds this process's name by matching its pid against the running app processes. Returns
     * null when that list is unavailable or has no match.
     */
    public static String getProcessName(Context context) {
        ActivityManager am = ((ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> runningApps = am
                .getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo proInfo : runningApps) {
            if (proInfo.pid == android.os.Process.myPid()) {
                return proInfo.processName;
            }
        }
        return null;
    }

    private void initJPush() {
        JPushInterface.setDebugMode(true);     // 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);            // 初始化 JPush
    }

    /**
     * Uses appContext, so it can only work after onCreate has assigned it. FLAG_ACTIVITY_NEW_TASK
     * is needed because the activity is started from an application context. The logout extra is
     * false for the 4001 case.
     */
    public static void logout(boolean userInitation) {
        Intent intent = new Intent(appContext, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("logout", userInitation);
        UserStore.clear();
        Analytics.send("LOGINOUT");
        appContext.startActivity(intent);
    }

    public void initBaiduMap() {
        // The map and push SDKs start only when the stored first-start value equals "1"; otherwise
        // this method initialises neither.
        if ("1".equals(UserStore.getFirstStart())) {
            SDKInitializer.initialize(appContext);
            /**
             * 包含BD09LL和BD09。
             * 设置坐标类型
             */
            SDKInitializer.setCoordType(CoordType.BD09LL);
            initJPush();
        }
    }

    @Override
    public void onCreate() {
        // instance is set before super.onCreate, and appContext after it. initBaiduMap uses
        // appContext, so it must run after that assignment.
        App.instance = this;
        super.onCreate();
        appContext = this;
        initBaiduMap();
        BaseObserver.initErrorMsgConverter(new ErrorMsgConverter() {

            @Override
            public ErrorMsgBean converterError(int errorCode, String msg, boolean serviceError) {
                ErrorMsgBean errorMsg = new ErrorMsgBean();
                errorMsg.setErrorCode(errorCode);
                errorMsg.setErrorMsg(msg);
                errorMsg.setServiceError(serviceError);
                // Code 4001 marks the error special, and PagedListPresenter checks that flag to
                // skip its own error handling. It also forces a logout.
                if (errorCode == 4001) {
                    errorMsg.setSpecial(true);
                    logout(false);
                }
                return errorMsg;
            }
        });
    }
}
