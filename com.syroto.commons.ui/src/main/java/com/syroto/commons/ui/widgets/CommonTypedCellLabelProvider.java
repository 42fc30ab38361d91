/*
 * Column label provider whose JFace callbacks are final and cast the element to P before
 * forwarding to an overridable typed method. Each typed method defaults to the ColumnLabelProvider
 * behavior. The exception is tooltip text, which reuses the cell text when tooltips are enabled.
 * Subclasses override only the getTyped methods, and because the cast is unchecked, an element of
 * another type fails only where an override uses it as P.
 */
package com.syroto.commons.ui.widgets;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;

public class CommonTypedCellLabelProvider<P> extends ColumnLabelProvider {

    /**
     * False by default; CommonTableViewerComposite.addColumn sets it from its own flag when the
     * provider is attached.
     */
    private boolean toolTipEnable;

    public CommonTypedCellLabelProvider() {
        super();
    }

    /**
     * Final, so cell text is customised only through getTypedText, which also feeds the tooltip
     * text.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final   String getText(Object element) {
        return this.getTypedText((P) element);
    }
    /**
     * Defaults to the superclass text, which is the element's toString or an empty string for
     * null.
     */
    public String getTypedText(P element) {
        return super.getText(element);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public final Font getFont(Object element) {
        return this.getTypedFont((P) element);
    }
    public Font getTypedFont(P element) {
        return super.getFont(element);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public final Color getBackground(Object element) {
        return this.getTypedBackground((P) element);
    }
    public Color getTypedBackground(P element) {
        return super.getBackground(element);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public final Color getForeground(Object element) {
        return this.getTypedForeground((P) element);
    }
    public Color getTypedForeground(P element) {
        return super.getForeground(element);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Image getImage(Object element) {
        return this.getTypedImage((P) element);
    }

    public Image getTypedImage(P element) {
        return super.getImage(element);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Image getToolTipImage(Object object) {
        return this.getTypedToolTipImage((P) object);
    }
    public Image getTypedToolTipImage(P object) {
        return super.getToolTipImage(object);
    }

    @SuppressWarnings("unchecked")
    public final String getToolTipText(Object element) {
        return this.getTypedToolTipText((P) element);
    }
    /**
     * Returns null whenever tooltips are disabled, whatever the cell text is.
     */
    public String getTypedToolTipText(P element) {
        if (this.isToolTipEnable()) {
            String text = this.getTypedText(element);
            // A cell whose text is null or empty gets null and so shows no tooltip; a cell showing
            // 42 gets 42 as its tooltip.
            return (text != null && text.length() != 0) ? text : null;
        } else {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Color getToolTipBackgroundColor(Object object) {
        return this.getTypedToolTipBackgroundColor((P) object);
    }
    public Color getTypedToolTipBackgroundColor(P object) {
        return super.getToolTipBackgroundColor(object);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Color getToolTipForegroundColor(Object object) {
        return this.getTypedToolTipForegroundColor((P) object);
    }
    public Color getTypedToolTipForegroundColor(P object) {
        return super.getToolTipForegroundColor(object);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Font getToolTipFont(Object object) {
        return this.getTypedToolTipFont((P) object);
    }
    public Font getTypedToolTipFont(P object) {
        return super.getToolTipFont(object);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Point getToolTipShift(Object object) {
        return this.getTypedToolTipShift((P) object);
    }
    public Point getTypedToolTipShift(P object) {
        return super.getToolTipShift(object);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean useNativeToolTip(Object object) {
        return this.useTypedNativeToolTip((P) object);
    }
    public boolean useTypedNativeToolTip(P object) {
        return super.useNativeToolTip(object);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final int getToolTipTimeDisplayed(Object object) {
        return this.getTypedToolTipTimeDisplayed((P) object);
    }
    public int getTypedToolTipTimeDisplayed(P object) {
        return super.getToolTipTimeDisplayed(object);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final int getToolTipDisplayDelayTime(Object object) {
        return this.getTypedToolTipDisplayDelayTime((P) object);
    }
    public int getTypedToolTipDisplayDelayTime(P object) {
        return super.getToolTipDisplayDelayTime(object);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public final int getToolTipStyle(Object object) {
        return this.getTypedToolTipStyle((P) object);
    }
    public int getTypedToolTipStyle(P object) {
        return super.getToolTipStyle(object);
    }
    
    /**
     * Read on every tooltip text request, so toggling it changes the next tooltip shown without
     * recreating the provider.
     */
    public boolean isToolTipEnable() {
        return toolTipEnable;
    }

    public void setToolTipEnable(boolean toolTipEnable) {
        this.toolTipEnable = toolTipEnable;
    }

}
