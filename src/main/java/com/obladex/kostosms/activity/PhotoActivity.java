/*
 * Text-over-image editor. The user writes a text, styles it, and places it over a picked photo or
 * a two-colour gradient. onCreate inflates the layout and checks the required view ids in a fixed
 * order, throwing on the first missing one. It then binds the gradient, photo, text container,
 * text and toolbar into a PhotoBinding and adds a banner. onClick routes by view id to the
 * alignment and style cycles, a colour picker, a font list, a crop dialog, a gradient dialog, a
 * size slider, the text dialog and an interstitial. onActivityResult puts a picked image into
 * photoView and makes the gradient transparent.
 */
package com.obladex.kostosms.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.obladex.kostosms.R;
import com.obladex.kostosms.view.GradientView;
import com.obladex.kostosms.view.TransformableTextView;

import app.ads.InterstitialAdManager;
import bindings.PhotoBinding;
import widget.ColorPickerBuilder;
import compat.BaseActivity;
import compat.CompatDialog;
import compat.DialogParams;
import dialogs.DialogBuilder;
import app.listeners.MultiCallbackAdapter;
import app.model.AppData;
import picker.PickerOptions;
import pickerlisteners.PickerButtonListener;
import pickerlisteners.PickerCancelListener;
import pickerui.PickerDismissListener;
import pickerui.RectangleOptionListener;
import pickerui.SquareOptionListener;
import shapes.ColorShape;
import app.ui.DialogDismissListener;
import app.ui.EditorSelectionListener;
import app.ui.FinishClickListener;
import app.ui.GenericDelegate;
import app.ui.GradientApplyListener;
import app.ui.MultiTypeAdapter;
import app.ui.PickerClickListener;
import app.ui.StatusSaveListener;
import app.ui.TextSizeSeekListener;
import viewlookup.ViewFinder;

public class PhotoActivity extends BaseActivity {

    /**
     * fontStyleIndex and alignmentIndex are the current positions in the style and alignment
     * cycles of onClick. Starting at 1 and 3, the first taps apply BOLD and Gravity.END.
     */
    public int gradientEndColor,gradientStartColor,fontStyleIndex = 1, alignmentIndex = 3;
    public PhotoBinding binding;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static flag on HomeActivity, set to true every time this activity is created.
        HomeActivity.adPending = true;
        // Inflated with no parent. The root must be a RelativeLayout because it is cast to one
        // once all checks pass.
        View view = getLayoutInflater().inflate(R.layout.activity_photo, null, false);
        GradientView gradientView;
        ImageView photoView;
        RelativeLayout textContainer;
        TransformableTextView inputText;
        Toolbar toolbar;
        int missingId;
        // Every view of the layout must be present before it is bound
        if (ViewFinder.findChild(view, R.id.banner_container) == null) {
            missingId = R.id.banner_container;
        } else if (ViewFinder.findChild(view, R.id.changeFont) == null) {
            missingId = R.id.changeFont;
        } else if (ViewFinder.findChild(view, R.id.textColor) == null) {
            missingId = R.id.textColor;
        } else if (ViewFinder.findChild(view, R.id.photoSaver) == null) {
            missingId = R.id.photoSaver;
        } else if (ViewFinder.findChild(view, R.id.selectFont) == null) {
            missingId = R.id.selectFont;
        } else if (ViewFinder.findChild(view, R.id.selectPic) == null) {
            missingId = R.id.selectPic;
        } else if (ViewFinder.findChild(view, R.id.showRefinedPhoto) == null) {
            missingId = R.id.showRefinedPhoto;
        } else if (ViewFinder.findChild(view, R.id.generalButtonAd) == null) {
            missingId = R.id.generalButtonAd;
        } else if (ViewFinder.findChild(view, R.id.font_size) == null) {
            missingId = R.id.font_size;
        } else if (ViewFinder.findChild(view, R.id.changeStyle) == null) {
            missingId = R.id.changeStyle;
        } else if ((gradientView = (GradientView) ViewFinder.findChild(view, R.id.gradientView)) == null) {
            missingId = R.id.gradientView;
        } else if ((photoView = (ImageView) ViewFinder.findChild(view, R.id.photoView)) == null) {
            missingId = R.id.photoView;
        } else if ((textContainer = (RelativeLayout) ViewFinder.findChild(view, R.id.textContainer)) == null) {
            missingId = R.id.textContainer;
        } else if ((inputText = (TransformableTextView) ViewFinder.findChild(view, R.id.inputText)) == null) {
            missingId = R.id.inputText;
        } else if ((toolbar = (Toolbar) ViewFinder.findChild(view, R.id.toolbar)) == null) {
            missingId = R.id.toolbar;
        } else {
            RelativeLayout root = (RelativeLayout) view;
            binding = new PhotoBinding(root, gradientView, photoView, textContainer, inputText, toolbar);
            // setContentView must come before findViewById on banner_container, since that lookup
            // searches the activity's content.
            setContentView(root);
            attachToolbar((Toolbar) binding.toolbar);
            getBar().setDisplayHomeAsUpEnabled(true);
            ((Toolbar) binding.toolbar).setNavigationOnClickListener(new FinishClickListener(this,1));
            adView = new AdView(this,getString(R.string.fb_banner),AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(adView);
            adView.loadAd();
            // Returning here is the only way to skip the throw below.
            return;
        }
        // Example: if changeFont were absent, the message would end in the full resource name,
        // such as ":id/changeFont" after the package prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public void onClick(View v) {
        // Ids not listed here fall to default and do nothing.
        switch (v.getId()) {
            case R.id.changeFont:
                // Alignment cycles 3→2→1→3, applying END, then START, then CENTER.
                if(alignmentIndex == 3){
                    ((TransformableTextView) binding.textView).setGravity(Gravity.END);
                    alignmentIndex = 2;
                }else if(alignmentIndex == 2){
                    ((TransformableTextView) binding.textView).setGravity(Gravity.START);
                    alignmentIndex = 1;
                }else if(alignmentIndex == 1){
                    ((TransformableTextView) binding.textView).setGravity(Gravity.CENTER);
                    alignmentIndex = 3;
                }
                break;
            case R.id.textColor:
                // The picker opens with primaryColorLight preselected. The chosen colour goes to
                // GenericDelegate with this activity and code 1.
                ColorPickerBuilder colorPicker = new ColorPickerBuilder(this, 1);
                colorPicker.title = "Select Color";
                colorPicker.colorShape = ColorShape.CIRCLE;
                colorPicker.defaultColor = AppData.getColor(R.color.primaryColorLight);
                colorPicker.colorListener = new GenericDelegate((Object) this, 1);
                colorPicker.show();
                break;
            case R.id.photoSaver:
                // photoSaver and inputText both open the text dialog, prefilled with the current
                // text.
                showTextDialog(((TransformableTextView) binding.textView).getText().toString());
                break;
            case R.id.selectFont:
                Dialog fontListDialog = new Dialog(this);
                fontListDialog.setContentView(R.layout.dialog_font_list);
                Button closeFontList = fontListDialog.findViewById(R.id.close_font);
                RecyclerView fontList = fontListDialog.findViewById(R.id.fontList);
                closeFontList.setOnClickListener(new DialogDismissListener(fontListDialog,1));
                // The font names come from the fonts string array. Each pick is handed to
                // EditorSelectionListener, which also holds the list dialog.
                EditorSelectionListener fontSelectListener = new EditorSelectionListener(this, fontListDialog, 29, false);
                MultiTypeAdapter fontAdapter = new MultiTypeAdapter(1);
                fontAdapter.sourceData = this;
                fontAdapter.dataList = getResources().getStringArray(R.array.fonts);
                fontAdapter.callback = fontSelectListener;
                fontList.setLayoutManager(new LinearLayoutManager(this));
                fontList.setAdapter(fontAdapter);
                fontListDialog.show();
                break;
            case R.id.showRefinedPhoto:
                // Crop settings: a 3:4 aspect with cropping on, and output capped at 1080 by 1350
                // pixels.
                PickerOptions config = new PickerOptions(PhotoActivity.this);
                config.aspectX = 3.0f;
                config.aspectY = 4.0f;
                config.cropEnabled = true;
                config.maxWidth = 1080;
                config.maxHeight = 1350;
                DialogBuilder options = new DialogBuilder();
                options.params = config;
                // options carries config and request code 2404. The cancel, submit, rectangle and
                // square listeners all receive this same object.
                options.requestCode = 2404;
                View dialogView = LayoutInflater.from(PhotoActivity.this).inflate(R.layout.dialog_crop_pic, null);
                DialogBuilder alertDialogBuilder = new DialogBuilder(PhotoActivity.this);
                // The builder's params must be a DialogParams, or this cast throws.
                DialogParams params = (DialogParams) alertDialogBuilder.params;
                params.title = params.context.getText(R.string.crop);
                params.view = dialogView;
                params.cancelListener = new PickerCancelListener(options, 2);
                PickerButtonListener submitListener = new PickerButtonListener(options, 4);
                params.buttonText = params.context.getText(R.string.submit);
                params.buttonListener = submitListener;
                params.dismissListener = new PickerDismissListener();
                // The rectangle and square listeners need the created dialog, so they are attached
                // only after create and show.
                CompatDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
                dialogView.findViewById(R.id.rectangle).setOnClickListener(new RectangleOptionListener(options,alertDialog));
                dialogView.findViewById(R.id.square).setOnClickListener(new SquareOptionListener(options,alertDialog));
                break;
            case R.id.changeStyle:
                // Style cycles 1→2→4→3→1: BOLD, BOLD_ITALIC, ITALIC, NORMAL. With a null typeface,
                // TextView derives the face from the default family for the given style.
                if(fontStyleIndex == 1){
                    ((TransformableTextView) binding.textView).setTypeface(null, Typeface.BOLD);
                    fontStyleIndex = 2;
                }else if(fontStyleIndex == 2){
                    ((TransformableTextView) binding.textView).setTypeface(null, Typeface.BOLD_ITALIC);
                    fontStyleIndex = 4;
                }else if(fontStyleIndex == 4){
                    ((TransformableTextView) binding.textView).setTypeface(null, Typeface.ITALIC);
                    fontStyleIndex = 3;
                }else if(fontStyleIndex == 3){
                    ((TransformableTextView) binding.textView).setTypeface(null, Typeface.NORMAL);
                    fontStyleIndex = 1;
                }
                break;
            case R.id.selectPic:
                // The fromGallery and fromCamera views act as the start and end colour swatches,
                // told apart by PickerClickListener codes 0 and 1. GradientApplyListener gets the
                // dialog.
                Dialog gradientDialog = new Dialog(PhotoActivity.this);
                gradientDialog.setContentView(R.layout.dialog_photo_select);
                ImageView startSwatch = gradientDialog.findViewById(R.id.fromGallery);
                ImageView endSwatch = gradientDialog.findViewById(R.id.fromCamera);
                Button applyButton = gradientDialog.findViewById(R.id.btn);
                startSwatch.setOnClickListener(new PickerClickListener(this,0,startSwatch));
                endSwatch.setOnClickListener(new PickerClickListener(this,1,endSwatch));
                applyButton.setOnClickListener(new GradientApplyListener(this,gradientDialog));
                gradientDialog.show();
                break;
            case R.id.font_size:
                Dialog fontSizeDialog = new Dialog(this);
                fontSizeDialog.setContentView(R.layout.dialog_font_size);
                SeekBar seekController = fontSizeDialog.findViewById(R.id.seekBar);
                Button closeButton = fontSizeDialog.findViewById(R.id.btn);
                // The slider is set to 33 each time the dialog opens, whatever the current text
                // size.
                seekController.setProgress(33);
                seekController.setOnSeekBarChangeListener(new TextSizeSeekListener(this));
                closeButton.setOnClickListener(new DialogDismissListener(fontSizeDialog,0));
                fontSizeDialog.show();
                break;
            case R.id.inputText:
                showTextDialog(((TransformableTextView) binding.textView).getText().toString());
                break;
            case R.id.generalButtonAd:
                // The interstitial is shown with MultiCallbackAdapter code 6 as its callback.
                InterstitialAdManager.showInterstitialAd(PhotoActivity.this, new MultiCallbackAdapter(PhotoActivity.this,6));
                break;
            default:
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK, data is read without a null check. Both gradient colours become
        // transparent so the chosen image is not covered.
        if (resultCode == RESULT_OK) {
            Uri resultUri = data.getData();
            ((ImageView) binding.photoView).setImageURI(resultUri);
            ((GradientView) binding.gradientView).setStartColor(getResources().getColor(android.R.color.transparent));
            ((GradientView) binding.gradientView).setEndColor(getResources().getColor(android.R.color.transparent));
        } else {
            String error = "Task Cancelled";
            // RESULT_ERROR carries its message in EXTRA_ERROR and falls back to "Unknown
            // Error!". Every other non-OK code shows "Task Cancelled".
            if (resultCode == ImagePickerActivity.RESULT_ERROR) {
                // data may be null for RESULT_ERROR, in which case error falls through to the
                // fallback message.
                error = data != null ? data.getStringExtra(ImagePickerActivity.EXTRA_ERROR) : null;
                if (error == null) {
                    error = "Unknown Error!";
                }
            }
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An empty str leaves the field blank. Otherwise the field is prefilled. StatusSaveListener
     * receives both the field and the dialog.
     */
    public final void showTextDialog(String str) {
        Dialog textDialog = new Dialog(this);
        textDialog.setContentView(R.layout.dialog_photo_text);
        Button okEnteredText = textDialog.findViewById(R.id.btn);
        TextInputEditText enteredText = textDialog.findViewById(R.id.et);
        if (!str.isEmpty()) {
            enteredText.setText(str);
        }
        okEnteredText.setOnClickListener(new StatusSaveListener(this,enteredText,textDialog));
        textDialog.show();
    }

    @Override
    public final void onDestroy() {
        // adView stays null if onCreate threw before the banner was built.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
