// Replacement of the EasyFloat library, written from this app's callers: checks, and asks for, the
// permission to draw over other apps.
package com.lzf.easyfloat.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lzf.easyfloat.interfaces.OnPermissionResult;

public class PermissionUtils {

    /**
     * Reports true at once when the permission is held. Otherwise opens the system's overlay
     * permission page for this app and, when the user comes back, reports whether it is held now
     * (through a headless fragment). An activity that is not a FragmentActivity cannot hear back:
     * the page opens and false is reported at once.
     */
    public static void requestPermission(Activity activity, OnPermissionResult result) {
        if (canDrawOverlays(activity)) {
            result.permissionResult(true);
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        if (activity instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.intent = intent;
            fragment.result = result;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, "overlay-permission").commitAllowingStateLoss();
        } else {
            activity.startActivity(intent);
            result.permissionResult(false);
        }
    }

    static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /** Opens the permission page and reports the outcome when the user returns. */
    public static class RequestFragment extends Fragment {
        Intent intent;
        OnPermissionResult result;
        private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), ignored -> finish());

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (result == null) {
                // restored after recreation, without a callback to report to
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            if (savedInstanceState == null) launcher.launch(intent);
        }

        private void finish() {
            if (result != null) result.permissionResult(canDrawOverlays(requireContext()));
            result = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
