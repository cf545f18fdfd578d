/*
 * Non-cancelable confirmation dialog fragment with cancel and delete buttons. onCreateView
 * inflates the layout and binds three required children by ID into a DeleteDialogBinding, throwing
 * if any one is absent. onViewCreated, which runs afterward and relies on that binding, sizes the
 * window to 90% of the screen width with a transparent background. It then blocks cancellation and
 * attaches click handlers to both buttons through AppUtils.setOnSafeClickListener.
 */
package com.renmerio.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import binding.DeleteDialogBinding;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBindings;
import com.fingerprint.animation.theme.app.lock.R;
import com.renmerio.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDelete extends DialogFragment {

    public Function0 callback;

    public DeleteDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View view = inflater.inflate(R.layout.layout_dialog_delete, container, false);
        // i holds the ID currently being looked up, so the exception after the nested checks names
        // the first child that was not found.
        int i = R.id.cancel;
        final AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.cancel);
        if (cancelButton != null) {
            i = R.id.datele;
            final AppCompatButton deleteButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.datele);
            if (deleteButton != null) {
                i = R.id.timerView;
                final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.timerView);
                if (linearLayout != null) {
                    // The inflated root must itself be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    final ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new DeleteDialogBinding(root, cancelButton, deleteButton, linearLayout);
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final Dialog dialog = this.getDialog();
        // getDialog() returns null when the fragment is not hosted as a dialog, and checkNotNull
        // throws in that case.
        Intrinsics.checkNotNull(dialog);
        final Window window = dialog.getWindow();
        final DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        // For example, a 1080-pixel-wide screen gives (int)(1080 * 0.9) = 972 pixels of width, and
        // the height wraps the content.
        final int width = (int) (displayMetrics.widthPixels * 0.9);
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (window != null) {
            // A transparent window background means only what the layout draws is visible, not the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        final Dialog dialog1 = this.getDialog();
        if (dialog1 != null) {
            // With cancelable false, the back key no longer dismisses the dialog.
            dialog1.setCancelable(false);
        }
        AppUtils.setupDialog(this);
        AppUtils.setOnSafeClickListener(this.binding.cancel, new DialogDeleteCancelClick(this));
        AppUtils.setOnSafeClickListener(this.binding.datele, new DialogDeleteConfirmClick(this));
        final Dialog dialog2 = this.getDialog();
        if (dialog2 != null) {
            dialog2.show();
        }
    }
}
