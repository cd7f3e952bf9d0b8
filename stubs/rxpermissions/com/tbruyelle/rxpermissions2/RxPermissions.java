// A stand-in for RxPermissions (com.tbruyelle.rxpermissions2), written from its callers: it hands
// on to Android's permission API (ContextCompat.checkSelfPermission, Activity.requestPermissions
// through a headless fragment that receives the answer).
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissions {
    static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final Activity activity;
    private final Fragment fragment;

    public RxPermissions(@NonNull Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private Activity activity() {
        return activity != null ? activity : fragment.requireActivity();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true once, when every permission is granted; false otherwise. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            for (Permission p : list) {
                if (!p.granted) return false;
            }
            return true;
        }).toObservable();
    }

    /** Emits one Permission standing for all: granted only if each is granted. */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            StringBuilder names = new StringBuilder();
            boolean granted = true;
            boolean rationale = false;
            for (Permission p : list) {
                if (names.length() > 0) names.append(", ");
                names.append(p.name);
                granted &= p.granted;
                rationale |= !p.granted && p.shouldShowRequestPermissionRationale;
            }
            return new Permission(names.toString(), granted, rationale);
        }).toObservable();
    }

    /** Emits one Permission for each name, asking Android for those not yet granted. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            final Activity a = activity();
            final List<Permission> known = new ArrayList<>();
            final List<String> ask = new ArrayList<>();
            for (String p : permissions) {
                if (isGranted(p)) {
                    known.add(new Permission(p, true, false));
                } else {
                    ask.add(p);
                }
            }
            // With no permissions given, this emits nothing, so request then emits true; the
            // library instead throws IllegalArgumentException when given no permission.
            if (ask.isEmpty()) {
                return Observable.fromIterable(known);
            }
            if (!(a instanceof FragmentActivity)) {
                // No way to receive the answer: ask, and report the state as it is now.
                ActivityCompat.requestPermissions(a, ask.toArray(new String[0]), REQUEST_CODE);
                for (String p : ask) {
                    known.add(new Permission(p, false,
                            ActivityCompat.shouldShowRequestPermissionRationale(a, p)));
                }
                return Observable.fromIterable(known);
            }
            RxPermissionsFragment holder = RxPermissionsFragment.of(((FragmentActivity) a).getSupportFragmentManager());
            ReplaySubject<Permission> answers = holder.ask(ask.toArray(new String[0]));
            // Already granted permissions come first here, then the asked ones; the library emits
            // them in the order they were passed.
            return Observable.concat(Observable.fromIterable(known), answers);
        });
    }

    /** The headless fragment that asks Android and receives onRequestPermissionsResult. */
    public static class RxPermissionsFragment extends Fragment {
        /**
         * Answers are matched to requests by order of arrival, not by permission name as in the
         * library, and these subjects replay to late subscribers.
         */
        private final List<ReplaySubject<Permission>> pending = new ArrayList<>();

        static RxPermissionsFragment of(FragmentManager fm) {
            Fragment found = fm.findFragmentByTag(TAG);
            if (found instanceof RxPermissionsFragment) {
                return (RxPermissionsFragment) found;
            }
            RxPermissionsFragment f = new RxPermissionsFragment();
            fm.beginTransaction().add(f, TAG).commitNow();
            return f;
        }

        ReplaySubject<Permission> ask(String[] permissions) {
            ReplaySubject<Permission> subject = ReplaySubject.create();
            pending.add(subject);
            requestPermissions(permissions, REQUEST_CODE);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || pending.isEmpty()) return;
            ReplaySubject<Permission> subject = pending.remove(0);
            for (int i = 0; i < permissions.length; i++) {
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(permissions[i], granted,
                        !granted && shouldShowRequestPermissionRationale(permissions[i])));
            }
            subject.onComplete();
        }
    }
}
