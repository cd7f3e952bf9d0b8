/*
 * Holds process-wide state in static fields and sets it up at startup. onCreate registers the
 * ARouter route tables, runs the framework delegate created in attachBaseContext, opens the user
 * database, loads the saved login user into loginUser and starts a location request whose result
 * lands in location. A forever observer copies each change of loginUser into userToken and the
 * login service's token store. Pages that close together register an ExitAppListener, and exitApp
 * calls each registered one once and empties the list.
 */
package com.lannonex.tob.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.lannonex.tob.base.database.UserDatabase;
import com.lannonex.tob.base.utils.PreferenceUtils;
import com.lannonex.tob.commonsdk.commonservice.login.bean.TokenBean;
import com.lannonex.tob.commonsdk.commonservice.login.service.LoginServiceProvider;
import com.lannonex.tob.framework.base.delegate.AppDelegate;
import com.lannonex.tob.login.repository.UserRepository;

import java.io.File;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;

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

    /**
     * Replaced by a fresh LiveData in onCreate, so observers added to an earlier instance get no
     * later fixes; LocationHelper sets it with setValue.
     */
    public static MutableLiveData<AMapLocation> location = new MutableLiveData<>();
    public static boolean hasLocation = false;
    public static LocationHelper locationHelper;

    private static final List<ExitAppListener> exitListeners = new ArrayList<>();

    /**
     * Keeps userToken, and the login module's token store that M's requests read, with the signed-in user.
     */
    private static final Observer<User> tokenObserver = user -> {
        // A signed-in user becomes a TokenBean: Gson turns the map into a JSON tree and then into
        // TokenBean, so the keys token, username and uid must match TokenBean's JSON names.
        if (user != null) {
            Gson gson = new Gson();
            ARouter.getInstance().navigation(LoginServiceProvider.class).setTokenBean(gson.fromJson(gson.toJsonTree(
                    Map.of("token", user.getUserToken(), "username", user.getUserName(), "uid", user.getUserId())), TokenBean.class));
        } else if (userToken != null) ARouter.getInstance().navigation(LoginServiceProvider.class).clearToken();
        // userToken changes last, so the else branch still sees the previous token: clearToken
        // runs only when someone was signed in, and a change from null to null does nothing.
        userToken = user == null ? null : user.getUserToken();
    };

    /**
     * The framework's part: builds the AppComponent and runs the ConfigModules' AppLifecycles.
     */
    private AppDelegate mAppDelegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mAppDelegate = new AppDelegate(base);
        mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);

        // the route tables first: commonsdk's GlobalConfiguration (an AppLifecycle) inits ARouter
        registerRoutes();
        mAppDelegate.onCreate(this);

        userDb = UserDatabase.Companion.initDb(this, false);
        loginUser = new MutableLiveData<>(new UserRepository(this, userDb).getLoginUser());
        // observeForever delivers the value loginUser already holds at once, so userToken and the
        // login service match the saved user before onCreate returns; the observer is never
        // removed.
        loginUser.observeForever(tokenObserver);
        businessStatus = new HashMap<>();
        exitListeners.clear();

        location = new MutableLiveData<>();
        hasLocation = false;
        locationHelper = new LocationHelper(this);
        // The fix arrives later through LocationHelper.onLocationChanged, so readers must observe
        // location or check hasLocation rather than expect a value right after startup.
        locationHelper.startLocation();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        mAppDelegate.onTerminate(this);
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
        // contains uses equals, so registering the same listener twice keeps one entry and exitApp
        // calls it once.
        if (!exitListeners.contains(listener)) {
            exitListeners.add(listener);
        }
    }

    public static void unregisterExit(ExitAppListener listener) {
        exitListeners.remove(listener);
    }

    /**
     * 退出应用：通知所有注册的页面关闭
     */
    public static void exitApp() {
        // Copying and clearing before the loop lets a listener unregister or re-register itself
        // inside exit() without a ConcurrentModificationException; one registered during the loop
        // waits for the next exitApp.
        List<ExitAppListener> listeners = new ArrayList<>(exitListeners);
        exitListeners.clear();
        for (ExitAppListener listener : listeners) {
            listener.exit();
        }
    }

    private static boolean routesRegistered;

    /**
     * What ARouter's register plugin does in a Gradle build: hands every route table on the class
     * path (ARouter$$Root$$*, ARouter$$Providers$$*, ARouter$$Interceptors$$*) to LogisticsCenter
     * before ARouter.init, which here finds no dex files to scan. Once per process: the tables
     * live in ARouter's statics.
     */
    private static synchronized void registerRoutes() {
        if (routesRegistered) {
            return;
        }
        // Set before scanning, so a failed scan is not retried: the first call throws and later
        // calls return without registering anything.
        routesRegistered = true;
        String pkg = "com/alibaba/android/arouter/routes";
        try {
            Set<String> names = new LinkedHashSet<>();
            // One URL per class-path entry that contains the package, so tables from several jars
            // or directories are all gathered; the LinkedHashSet drops names seen twice.
            Enumeration<URL> urls = App.class.getClassLoader().getResources(pkg);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("jar".equals(url.getProtocol())) {
                    // Lists every entry of the jar and keeps those under the package; names from
                    // subdirectories keep a slash and fail the class-name match below.
                    Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        if (name.startsWith(pkg + "/")) {
                            names.add(name.substring(pkg.length() + 1));
                        }
                    }
                } else {
                    // Other URLs are read as directories: a non-file URI makes the File
                    // constructor throw, and a path that is not a directory lists as null, which
                    // the loop treats as empty.
                    String[] files = new File(url.toURI()).list();
                    for (int i = 0; files != null && i < files.length; i++) {
                        names.add(files[i]);
                    }
                }
            }
            // getDeclaredMethod with setAccessible reaches register whatever its visibility;
            // invoke passes null as the receiver, which works only for a static method.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : names) {
                // Example: ARouter$$Root$$app.class matches and becomes
                // com.alibaba.android.arouter.routes.ARouter$$Root$$app, with the six characters
                // of .class cut off; group tables and other names do not match.
                if (name.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.class")) {
                    register.invoke(null, pkg.replace('/', '.') + "." + name.substring(0, name.length() - 6));
                }
            }
        } catch (Exception e) {
            // Wraps any I/O, URI or reflection failure, including an exception thrown inside
            // register, and lets it end onCreate.
            throw new IllegalStateException("ARouter route tables not registered", e);
        }
    }
}
