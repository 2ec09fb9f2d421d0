/*
 * Launches PictureSelector screens for picking or shooting images: each method builds one request
 * from the passed Activity or Fragment and starts it, leaving the chosen files to arrive in that
 * caller's onActivityResult. Camera shots made through takeImage report under
 * PictureConfig.REQUEST_CAMERA, while gallery picks and takeCircleImage shots report under
 * PictureConfig.CHOOSE_REQUEST, so a receiver handling both flows must check both codes. The
 * gallery variants differ mainly in single or multiple selection, whether cropping runs and
 * whether the crop is circular. getInstance hands out one shared helper, selectIdImage is static
 * and needs none, and the same object doubles as an EasyPermissions callback.
 */
package com.obmetra.goodluck.helper;

import android.Manifest;
import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.common.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ImagePickerHelper implements EasyPermissions.PermissionCallbacks {

    private static ImagePickerHelper instance;

    private static final int REQUEST_CAMERA_PERMISSIONS = 1;

    protected String[] cameraPermissions = new String[]{
            Manifest.permission.CAMERA};


    /**
     * synchronized makes the null check and creation one step, so two threads cannot build
     * separate helpers.
     */
    public static synchronized ImagePickerHelper getInstance() {
        if (instance == null) {
            instance = new ImagePickerHelper();
        }
        return instance;
    }


    /**
     * Single gallery pick with the camera button hidden, cropped to a fixed 1:1 square and
     * compressed; callable without an instance because it touches no fields.
     */
    public static void selectIdImage(Activity context) {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击放大效果 默认true
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .withAspectRatio(1, 1)// int withAspectRatio(int aspectRatioX, int aspectRatioY) 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音 true or false
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Opens the camera with crop and compression but sets no crop shape, and reports under
     * CHOOSE_REQUEST, so its result looks like a gallery pick to onActivityResult.
     */
    public void takeCircleImage(Activity activity) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage()).enableCrop(true)
                .compress(true).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Camera shot with crop and compression, circular when isCircle is true, reported under
     * REQUEST_CAMERA so the caller can tell it apart from gallery picks.
     */
    public void takeImage(Activity activity, boolean isCircle) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage()).enableCrop(true)
                .compress(true).circleDimmedLayer(isCircle).forResult(PictureConfig.REQUEST_CAMERA);
    }

    /**
     * Single gallery pick that always crops with a circular layer and hides the rectangular frame,
     * giving a round crop with no caller choice.
     */
    public void takePicture(Activity context) {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击放大效果 默认true
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音 true or false
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //上传凭证
    public void uploadVoucher(Activity activity, int maxNum) {
        // Multi-select gallery for 1 to maxNum images, with the camera button shown; cropping is
        // off, so the files come back compressed but uncropped, and maxNum is passed through with
        // no check.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .minSelectNum(1)// 最小选择数量
                .maxSelectNum(maxNum)// 最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击放大效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音 true or false
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Fragment-based camera shot, so the result returns through that Fragment; crop shape follows
     * isCircle, and the code is CHOOSE_REQUEST even though the picture comes from the camera.
     */
    public void takeCircleImage(Fragment context, boolean isCircle) {
        PictureSelector.create(context)
                .openCamera(PictureMimeType.ofImage()).enableCrop(true)
                .compress(true).circleDimmedLayer(isCircle).forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * Fragment counterpart of takeImage: same crop, compression and circle flag, reported under
     * REQUEST_CAMERA.
     */
    public void takeImage(Fragment context, boolean isCircle) {
        PictureSelector.create(context)
                .openCamera(PictureMimeType.ofImage())
                .isEnableCrop(true)
                .isCompress(true)
                .circleDimmedLayer(isCircle)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }


    /**
     * The only request here that sets an image engine, GlideEngine. Cropping is off, so the image
     * returns compressed only; the crop options still follow isCircle, with a circle layer and no
     * frame or grid when true, and the reverse when false.
     */
    public void takePicture(Activity context, boolean isCircle) {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击放大效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .scaleEnabled(false)// 裁剪时是否可缩放图片
                .withAspectRatio(1, 1)// int withAspectRatio(int aspectRatioX, int aspectRatioY) 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(isCircle)// 是否圆形裁剪
                .showCropFrame(!isCircle)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(!isCircle)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Fragment gallery pick with cropping on: circular when isCircle is true, otherwise a
     * rectangle with frame and grid shown.
     */
    public void takePicture(Fragment context, boolean isCircle) {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击放大效果 默认true
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .circleDimmedLayer(isCircle)// 是否圆形裁剪
                .showCropFrame(!isCircle)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(!isCircle)
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Any refusal of a requested permission lands here, whatever the request code.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtils.show("请开相机权限");
    }

    /**
     * Hands raw results to EasyPermissions, which sorts them and calls onPermissionsGranted or
     * onPermissionsDenied on this object.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
