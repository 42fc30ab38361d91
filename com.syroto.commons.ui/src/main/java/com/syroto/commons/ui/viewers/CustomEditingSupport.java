/*
 * Editing support that registers itself on a viewer column and picks a cell editor from the
 * runtime class of the row element. Subclasses supply reading and writing through getValue2 and
 * setValue2. The final getValue and setValue forward to them only when some registered class
 * matches the element. A write also refreshes that element's row.
 */
package com.syroto.commons.ui.viewers;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.ViewerColumn;

public abstract class CustomEditingSupport extends EditingSupport {

    
    /**
     * Keyed by class in insertion order, so when an element matches several registered classes the
     * first one added wins; with Object added before String, a String element gets the Object
     * editor.
     */
    private Map<Class<?>,CellEditor> cellEditors;
    
    /**
     * 
     * @param column
     *            the column in which the table will use this class
     */
    public CustomEditingSupport(ViewerColumn column) {
        super(column.getViewer());
        // The instance installs itself on the column here, so callers only construct it and then
        // register editors with add.
        column.setEditingSupport(this);
        this.cellEditors = new LinkedHashMap<>();
    }

    
    /**
     * Returns this so registrations can be chained; adding a class again replaces its editor but
     * keeps its original position in the order.
     */
    public CustomEditingSupport add(Class<?> clazz,CellEditor cellEditor){
        this.cellEditors.put(clazz, cellEditor);
        return this;
    }
    
    /**
     * Implement this method to update your domain object
     */
    protected abstract void setValue2(Object element, Object value);

    /**
     * Implement this method to return the value corresponding to the domain object
     */
    protected abstract Object getValue2(Object element);
    
    protected final void setValue(Object element, Object value) {
        for (Class<?> clazz : cellEditors.keySet()) {
            if(clazz.isAssignableFrom(element.getClass())){
                this.setValue2(element, value);
                // Refreshes only the edited element so its row shows the value just written.
                getViewer().refresh(element);
                break;
            }
        }
    }
    
    protected final Object getValue(Object element) {
        for (Class<?> clazz : cellEditors.keySet()) {
            if(clazz.isAssignableFrom(element.getClass())){
                return this.getValue2(element);
            }
        }
        return null;
    }
    
    @Override
    protected CellEditor getCellEditor(Object element) {
        for (Class<?> clazz : cellEditors.keySet()) {
            if(clazz.isAssignableFrom(element.getClass())){
                return cellEditors.get(clazz);
            }
        }
        return null;
    }
    
    @Override
    protected boolean canEdit(Object element) {
        // getCellEditor returns null when no registered class matches, so such elements are not
        // editable.
        if(getCellEditor(element)!=null){
            return true;
        }
        return false;
    }

}
