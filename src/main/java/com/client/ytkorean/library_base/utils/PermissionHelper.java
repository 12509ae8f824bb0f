package com.client.ytkorean.library_base.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs an action once the permissions are held, asking the user for the missing ones first.
 */
public class PermissionHelper {

    /**
     * Runs granted at once when every permission is held; otherwise asks for the missing ones and
     * runs granted when all are allowed, denied when any is refused. The activity must be a
     * FragmentActivity: a fragment without a view receives the answer.
     */
    public static void runOnPermissionGranted(Activity activity, Runnable granted, Runnable denied, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Here granted runs at once on the caller's thread; on the other path it runs later, after
        // the user answers.
        if (missing.isEmpty()) {
            granted.run();
            return;
        }
        // A fragment without a view receives onRequestPermissionsResult, so the activity needs no
        // result handling of its own.
        RequestFragment fragment = new RequestFragment();
        fragment.granted = granted;
        fragment.denied = denied;
        // Only the missing permissions are asked for, so the dialog never lists one already held.
        fragment.permissions = missing.toArray(new String[0]);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "PermissionHelper").commitAllowingStateLoss();
    }

    public static class RequestFragment extends Fragment {
        public Runnable granted;
        public Runnable denied;
        public String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment recreated by the system has lost its callbacks, so it only leaves.
            if (granted == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                // Request code 1 is private to this fragment; only this fragment receives the
                // results.
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            // An empty result, as when the request is interrupted, counts as denied.
            boolean all = results.length > 0;
            for (int result : results) {
                all &= result == PackageManager.PERMISSION_GRANTED;
            }
            // Removed first, whatever the answer, so no fragment is left behind.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (all) {
                granted.run();
            } else {
                // denied must not be null whenever any permission can be refused.
                denied.run();
            }
        }
    }
}
