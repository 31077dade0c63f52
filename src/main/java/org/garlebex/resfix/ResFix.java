/*
 * Turns resource names given as strings into integer resource identifiers, with one method per
 * resource kind: layout, id, menu, drawable, color, dimen, string, style, attr, array, anim,
 * animator, integer, bool and xml. Each method puts its arguments in an Object array, hands it to
 * Vmp.call1 with a fixed selector, then casts the result to Integer and unboxes it. setContext
 * passes its Context through the same call.
 */
package org.garlebex.resfix;

import android.content.Context;

import org.garlebex.vmp.Vmp;

public class ResFix {
    private static Context context;

    public static void setContext(Context context) {
        // The parameter shadows the static field of the same name, and this body passes the
        // argument on to Vmp.call1 without writing the field itself.
        Vmp.call1(212, new Object[] { context });
    }

    public static int getResourceLayout(String layoutStr) {
        // The cast and intValue() mean that a null result throws NullPointerException, and a
        // result that is not an Integer throws ClassCastException, instead of returning a default
        // id; every single-name lookup below works the same way.
        return ((Integer) Vmp.call1(207, new Object[] { layoutStr })).intValue();
    }

    public static int getResourceId(String idStr) {
        return ((Integer) Vmp.call1(204, new Object[] { idStr })).intValue();
    }

    public static int getResourceMenu(String menuStr) {
        return ((Integer) Vmp.call1(208, new Object[] { menuStr })).intValue();
    }

    public static int getResourceDrawable(String drawableStr) {
        return ((Integer) Vmp.call1(203, new Object[] { drawableStr })).intValue();
    }

    public static int getResourceColor(String colorStr) {
        return ((Integer) Vmp.call1(201, new Object[] { colorStr })).intValue();
    }

    public static int getResourceDimen(String dimenStr) {
        return ((Integer) Vmp.call1(202, new Object[] { dimenStr })).intValue();
    }

    public static int getResourceString(String stringStr) {
        return ((Integer) Vmp.call1(209, new Object[] { stringStr })).intValue();
    }

    public static int getResourceStyle(String styleStr) {
        return ((Integer) Vmp.call1(210, new Object[] { styleStr })).intValue();
    }

    public static int getResourceAttr(String attrStr) {
        return ((Integer) Vmp.call1(199, new Object[] { attrStr })).intValue();
    }

    public static int getResourceArray(String arrayStr) {
        return ((Integer) Vmp.call1(198, new Object[] { arrayStr })).intValue();
    }

    public static int getResourceAnim(String animStr) {
        return ((Integer) Vmp.call1(196, new Object[] { animStr })).intValue();
    }

    public static int getResourceAnimator(String animatorStr) {
        return ((Integer) Vmp.call1(197, new Object[] { animatorStr })).intValue();
    }

    public static int getResourceInteger(String intStr) {
        return ((Integer) Vmp.call1(206, new Object[] { intStr })).intValue();
    }

    public static int getResourceBool(String boolStr) {
        return ((Integer) Vmp.call1(200, new Object[] { boolStr })).intValue();
    }

    public static int getResourceXML(String xmlStr) {
        return ((Integer) Vmp.call1(211, new Object[] { xmlStr })).intValue();
    }

    /**
     * The two-argument forms pass the name and the resource type together in one array, so the
     * type comes from the caller rather than being fixed by the method.
     */
    public static int getDimensionPixelSize(String nameStr, String defTypeStr) {
        return ((Integer) Vmp.call1(195, new Object[] { nameStr, defTypeStr })).intValue();
    }

    /**
     * This overloads getResourceId(String) by arity, and each form uses its own selector: 204 for
     * the one-argument form and 205 for this one.
     */
    public static int getResourceId(String nameStr, String defTypeStr) {
        return ((Integer) Vmp.call1(205, new Object[] { nameStr, defTypeStr })).intValue();
    }
}
