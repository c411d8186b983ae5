// Stand-in for Android-Image-Cropper (not served): holder of the crop shape enum.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum c {RECTANGLE, OVAL}
}
