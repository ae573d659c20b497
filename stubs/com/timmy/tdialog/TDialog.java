// Replacement of the TDialog library, written from this app's callers: a dialog built by a Builder,
// shown as an androidx DialogFragment.
package com.timmy.tdialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

/**
 * The dialog inflates the builder's layout, hands it to the bind listener once, routes clicks on
 * the registered ids to the view-click listener, and sizes its window as fractions of the screen.
 * A TDialog restored by the FragmentManager after recreation has lost its builder and dismisses
 * itself.
 */
public class TDialog extends DialogFragment {
    private Builder params;

    public TDialog() {
    }

    /** Adds the dialog through the builder's FragmentManager (allowing state loss) and returns it. */
    public TDialog show() {
        params.fragmentManager.beginTransaction().add(this, "TDialog").commitAllowingStateLoss();
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (params == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(params.cancelableOutside);
        if (params.keyListener != null) dialog.setOnKeyListener(params.keyListener);
        Window window = dialog.getWindow();
        if (window != null) {
            // 0 means no animation: the framework's empty Animation style
            window.setWindowAnimations(params.animationRes != 0 ? params.animationRes : android.R.style.Animation);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (params == null) return null;
        View view = inflater.inflate(params.layoutRes, container, false);
        BindViewHolder holder = new BindViewHolder(view);
        if (params.bindViewListener != null) params.bindViewListener.bindView(holder);
        for (int id : params.clickIds) {
            View target = view.findViewById(id);
            if (target == null) continue;
            target.setOnClickListener(v -> {
                if (params.viewClickListener != null) params.viewClickListener.onViewClick(holder, v, this);
            });
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (params == null || dialog == null || dialog.getWindow() == null) return;
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = requireContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = params.widthAspect > 0 ? (int) (metrics.widthPixels * params.widthAspect)
                : WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = params.heightAspect > 0 ? (int) (metrics.heightPixels * params.heightAspect)
                : WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = params.gravity;
        window.setAttributes(attributes);
    }

    public static class Builder {
        final FragmentManager fragmentManager;
        int layoutRes;
        float widthAspect;
        float heightAspect;
        int gravity = Gravity.CENTER;
        boolean cancelableOutside = true;
        int animationRes;
        OnBindViewListener bindViewListener;
        int[] clickIds = new int[0];
        OnViewClickListener viewClickListener;
        DialogInterface.OnKeyListener keyListener;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** Window width as a fraction of the screen width (the context is not kept). */
        public Builder setScreenWidthAspect(android.content.Context context, float aspect) {
            this.widthAspect = aspect;
            return this;
        }

        /** Window height as a fraction of the screen height; without it the height wraps the content. */
        public Builder setScreenHeightAspect(android.content.Context context, float aspect) {
            this.heightAspect = aspect;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setCancelableOutside(boolean cancelable) {
            this.cancelableOutside = cancelable;
            return this;
        }

        /** Window animation style; 0 means none. */
        public Builder setDialogAnimationRes(int styleRes) {
            this.animationRes = styleRes;
            return this;
        }

        public Builder setOnBindViewListener(OnBindViewListener listener) {
            this.bindViewListener = listener;
            return this;
        }

        public Builder addOnClickListener(int... viewIds) {
            this.clickIds = viewIds;
            return this;
        }

        public Builder setOnViewClickListener(OnViewClickListener listener) {
            this.viewClickListener = listener;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener listener) {
            this.keyListener = listener;
            return this;
        }

        public TDialog create() {
            TDialog dialog = new TDialog();
            dialog.params = this;
            return dialog;
        }
    }
}
