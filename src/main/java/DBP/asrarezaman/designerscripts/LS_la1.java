/*
 * Lays out one screen's views as percentages of the screen width and height, after first scaling
 * every view in the map. The three spinners and label3 share a top band, label4, spinner4 and the
 * two image views share a second band, and listview1, autocompleteedittext1 and imageview4 fill
 * the rest. Order matters because later views read positions and sizes that earlier lines have
 * already set.
 */
package DBP.asrarezaman.designerscripts;

public class LS_la1 {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before scaleAll applies it. The explicit sizes below are written after scaling.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// Both image views are squares sized from the height, not the width; at height 800 each is 72 px.
// Their widths must be set here, before spinner4, label4, imageview1 and imageview2 read them back.
views.get("imageview1").vw.setWidth((int)(9d / 100 * height));
views.get("imageview1").vw.setHeight((int)(9d / 100 * height));
views.get("imageview2").vw.setWidth((int)(9d / 100 * height));
views.get("imageview2").vw.setHeight((int)(9d / 100 * height));
// panel1 covers the whole screen, from 0% to 100% on both axes.
views.get("panel1").vw.setLeft((int)((0)* width / (double)100 - 0));
views.get("panel1").vw.setWidth((int)((100)* width / (double)100 - ((0)* width / (double)100)));
views.get("panel1").vw.setTop((int)((0)* height / (double)100 - 0));
views.get("panel1").vw.setHeight((int)((100)* height / (double)100 - ((0)* height / (double)100)));
// Each spinner is placed by its left and right edges: 1–25%, 25–75% and 75–99%. At width 400 that
// gives widths of 96, 200 and 96.
views.get("spinner1").vw.setLeft((int)(1d / 100 * width));
views.get("spinner1").vw.setWidth((int)(25d / 100 * width - 1d / 100 * width));
views.get("spinner2").vw.setLeft((int)(25d / 100 * width));
views.get("spinner2").vw.setWidth((int)(75d / 100 * width - 25d / 100 * width));
views.get("spinner3").vw.setLeft((int)(75d / 100 * width));
views.get("spinner3").vw.setWidth((int)(99d / 100 * width - 75d / 100 * width));
// All three spinners run from 1% to 10% of the height, about 8 px down and 72 px tall at height
// 800.
views.get("spinner1").vw.setTop((int)(1d / 100 * height));
views.get("spinner1").vw.setHeight((int)(10d / 100 * height - 1d / 100 * height));
views.get("spinner2").vw.setTop((int)(1d / 100 * height));
views.get("spinner2").vw.setHeight((int)(10d / 100 * height - 1d / 100 * height));
views.get("spinner3").vw.setTop((int)(1d / 100 * height));
views.get("spinner3").vw.setHeight((int)(10d / 100 * height - 1d / 100 * height));
// label3 spans the same band as the three spinners, from 1% to 99%, so it overlaps them.
views.get("label3").vw.setLeft((int)(1d / 100 * width));
views.get("label3").vw.setWidth((int)(99d / 100 * width - 1d / 100 * width));
views.get("label3").vw.setTop((int)(1d / 100 * height));
views.get("label3").vw.setHeight((int)(10d / 100 * height - 1d / 100 * height));
// spinner4 ends at 98% minus the image width, leaving room for the image view. At width 400 and
// height 800 it is about 392 − 72 − 160 = 160 px wide.
views.get("spinner4").vw.setLeft((int)(40d / 100 * width));
views.get("spinner4").vw.setWidth((int)(98d / 100 * width - views.get("imageview1").vw.getWidth() - 40d / 100 * width));
views.get("spinner4").vw.setTop((int)(11d / 100 * height));
views.get("spinner4").vw.setHeight((int)(20d / 100 * height - 11d / 100 * height));
views.get("label4").vw.setLeft((int)(1d / 100 * width));
views.get("label4").vw.setWidth((int)(98d / 100 * width - views.get("imageview1").vw.getWidth() - 1d / 100 * width));
views.get("label4").vw.setTop((int)(11d / 100 * height));
views.get("label4").vw.setHeight((int)(20d / 100 * height - 11d / 100 * height));
// The image's right edge sits at 99%. imageview2 is placed on the same spot, using imageview1's
// width, which equals its own.
views.get("imageview1").vw.setLeft((int)(99d / 100 * width - views.get("imageview1").vw.getWidth()));
views.get("imageview1").vw.setTop((int)(11d / 100 * height));
views.get("imageview2").vw.setLeft((int)(99d / 100 * width - views.get("imageview1").vw.getWidth()));
views.get("imageview2").vw.setTop((int)(11d / 100 * height));
// The view starts 1% of the height below label4's bottom edge and runs to 99%, so label4 must be
// placed first.
views.get("listview1").vw.setLeft((int)(1d / 100 * width));
views.get("listview1").vw.setWidth((int)(99d / 100 * width - 1d / 100 * width));
views.get("listview1").vw.setTop((int)(views.get("label4").vw.getTop() + views.get("label4").vw.getHeight() + 1d / 100 * height));
views.get("listview1").vw.setHeight((int)(99d / 100 * height - (views.get("label4").vw.getTop() + views.get("label4").vw.getHeight() + 1d / 100 * height)));
// This view takes exactly the same rectangle as listview1.
views.get("autocompleteedittext1").vw.setLeft((int)(1d / 100 * width));
views.get("autocompleteedittext1").vw.setWidth((int)(99d / 100 * width - 1d / 100 * width));
views.get("autocompleteedittext1").vw.setTop((int)(views.get("label4").vw.getTop() + views.get("label4").vw.getHeight() + 1d / 100 * height));
views.get("autocompleteedittext1").vw.setHeight((int)(99d / 100 * height - (views.get("label4").vw.getTop() + views.get("label4").vw.getHeight() + 1d / 100 * height)));
views.get("imageview4").vw.setLeft((int)(1d / 100 * width));
views.get("imageview4").vw.setWidth((int)(99d / 100 * width - 1d / 100 * width));
// The height copies the width that was just set, which makes the view square, so it must stay
// after that width.
views.get("imageview4").vw.setHeight(views.get("imageview4").vw.getWidth());
// The view shares listview1's top, and its height is not limited to the 99% line.
views.get("imageview4").vw.setTop((int)(views.get("label4").vw.getTop() + views.get("label4").vw.getHeight() + 1d / 100 * height));

}
}
