/*
 * Lists the attribute ids of ShapedImageView in one array, with a constant giving each attribute's
 * index into that array.
 */
package app.ui.styleable;

public final class ShapedImageAttrs {
    public static final int[] ShapedImageView = {2130969326, 2130969345, 2130969413, 2130969414};
    public static final int ShapedImageView_round_radius = 0;
    public static final int ShapedImageView_shape_mode = 1;
    public static final int ShapedImageView_stroke_color = 2;
    public static final int ShapedImageView_stroke_width = 3;
}
