/*
 * Shows a bottom sheet that offers to close the app, forced to open at full height, with a native
 * ad rendered in a template when one was passed in. The two-argument constructor supplies the ad,
 * and onCreateView reads it to show or hide the template. The exit button calls closeApp on the
 * hosting MainActivity. A tap outside the sheet dismisses it.
 */
package com.belmetor.guidefordtw;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ExitSheetFragment extends BottomSheetDialogFragment {
    MainActivity mainActivity = new MainActivity();
    Activity activity;
    NativeAd nativeAd;




    /**
     * Used when the framework re-creates the sheet; it then shows no ad.
     */
    public ExitSheetFragment() {
    }

    /**
     * The activity argument is only stored. What the sheet renders depends on nativeAd alone.
     */
    public ExitSheetFragment(Activity activity, NativeAd nativeAd) {
        this.activity = activity;
        this.nativeAd = nativeAd;



    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The bottom sheet container only exists once the dialog is on screen, so the lookup waits
        // for the show listener. Skipping the collapsed state and then asking for STATE_EXPANDED
        // opens the sheet at full height. A downward drag then hides it instead of stopping at
        // peek height.
        dialog.setOnShowListener(dialog1 -> {
            final FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.exit_sheet_fragment, container, false);

        Button btExit = v.findViewById(R.id.bt_exit);
        btExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // closeApp is MainActivity's own method, so this click relies on the sheet being
                // attached to that activity.
                try{
                    ((MainActivity)getActivity()).closeApp();
                }catch (ActivityNotFoundException ex){
                    ex.printStackTrace();
                }
            }
        });

        TemplateView template = v.findViewById(R.id.ad_template);
        // A null ad collapses the template with GONE, so it takes no space in the sheet.
        if (nativeAd == null) {
            // Handle the case where the ad is not available.
            template.setVisibility(View.GONE);
        } else {
            template.setVisibility(View.VISIBLE);
            template.setNativeAd(nativeAd);
        }
        // requireDialog works here because a DialogFragment builds its dialog in onCreateDialog
        // before it inflates the view.
        requireDialog().setCanceledOnTouchOutside(true);
        return v;
    }
}
