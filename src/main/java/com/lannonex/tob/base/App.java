package com.lannonex.tob.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.lannonex.tob.base.database.UserDatabase;
import com.lannonex.tob.base.utils.Logger;
import com.lannonex.tob.base.utils.PreferenceUtils;
import com.lannonex.tob.login.repository.UserRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文件名: App
 * 描述:  应用入口：本地用户库、当前登录用户及其 token、定位、业务状态、退出应用
 */
public class App extends Application {

    private static App instance;

    /**
     * 当前登录用户，启动时从本地库读取，登录/退出时更新
     */
    public static MutableLiveData<User> loginUser = new MutableLiveData<>();
    /**
     * 当前登录用户的 token，随 loginUser 更新
     */
    public static String userToken;
    public static UserDatabase userDb;
    /**
     * 业务加盟状态：rabbit / instrument -> JoinStatus
     */
    public static Map<String, Integer> businessStatus = new HashMap<>();
    /**
     * 客服电话
     */
    public static String contactNumber = "400-000-0000";
    public static String phoneNumber;

    public static MutableLiveData<AMapLocation> location = new MutableLiveData<>();
    public static boolean hasLocation = false;
    public static LocationHelper locationHelper;

    private static final List<ExitAppListener> exitListeners = new ArrayList<>();

    private static final Observer<User> tokenObserver = user -> userToken = user == null ? null : user.getUserToken();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // >>> framework (issue 3): build the AppComponent and run the ConfigModules' AppLifecycles here

        // >>> start (issue 5): register the ARouter route tables here, before ARouter.init
        try {
            ARouter.init(this);
        } catch (RuntimeException e) {
            // Without route tables (e.g. under Robolectric before registration) ARouter stays uninitialised.
            Logger.INSTANCE.e("ARouter init failed: " + e);
        }

        userDb = UserDatabase.Companion.initDb(this, false);
        loginUser = new MutableLiveData<>(new UserRepository(this, userDb).getLoginUser());
        loginUser.observeForever(tokenObserver);
        businessStatus = new HashMap<>();
        exitListeners.clear();

        location = new MutableLiveData<>();
        hasLocation = false;
        locationHelper = new LocationHelper(this);
        locationHelper.startLocation();
    }

    public static App getInstance() {
        return instance;
    }

    public static String getUserToken() {
        return userToken;
    }

    /**
     * 记录登录使用的手机号，启动时据此读取本地用户
     */
    public static void setPhoneNumber(String phoneNumber) {
        App.phoneNumber = phoneNumber;
        PreferenceUtils.INSTANCE.saveContentToPreference(instance, PreferenceUtils.PhoneNumberKey, phoneNumber);
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void registerExit(ExitAppListener listener) {
        if (!exitListeners.contains(listener)) {
            exitListeners.add(listener);
        }
    }

    /**
     * 退出应用：通知所有注册的页面关闭
     */
    public static void exitApp() {
        List<ExitAppListener> listeners = new ArrayList<>(exitListeners);
        exitListeners.clear();
        for (ExitAppListener listener : listeners) {
            listener.exit();
        }
    }
}
