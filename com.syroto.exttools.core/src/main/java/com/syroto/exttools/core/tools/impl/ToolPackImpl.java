/*
 * EMF model object for a tool pack, holding id, version and label strings plus a list of tools
 * that stays two-way with each tool's pack reference. The setters fire SET notifications only when
 * something is listening. The reflective eGet, eSet, eUnset and eIsSet switch on feature ids from
 * ToolsPackageImpl and pass any other id to the superclass. The installed state and the paths are
 * not stored; ExtToolsDeleguateMethods computes them from this object.
 */
package com.syroto.exttools.core.tools.impl;

import com.syroto.exttools.core.ExtToolsDeleguateMethods;
import com.syroto.exttools.core.tools.Tool;
import com.syroto.exttools.core.tools.ToolPack;

import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Tool Pack</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.syroto.exttools.core.tools.impl.ToolPackImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.syroto.exttools.core.tools.impl.ToolPackImpl#getVersion <em>Version</em>}</li>
 *   <li>{@link com.syroto.exttools.core.tools.impl.ToolPackImpl#getTools <em>Tools</em>}, the inverse of {@link Tool#getPack()}</li>
 *   <li>{@link com.syroto.exttools.core.tools.impl.ToolPackImpl#getLabel <em>Label</em>}</li>
 * </ul>
 */
public class ToolPackImpl extends EObjectImpl implements ToolPack {
	/**
	 * A default of null: eUnset restores it, and eIsSet compares against it.
	 */
	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected static final String VERSION_EDEFAULT = null;

	protected String version = VERSION_EDEFAULT;

	/**
	 * The tools of this pack; kept in step with {@link Tool#getPack()} (feature 2 on both sides).
	 */
	protected EList<Tool> tools;

	protected static final String LABEL_EDEFAULT = null;

	protected String label = LABEL_EDEFAULT;

	protected ToolPackImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The EClass that the reflective methods take their feature metadata from.
		return ToolsPackageImpl.Literals.TOOL_PACK;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		// The notification carries both the old and the new value, so listeners can tell what
		// changed.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ToolsPackageImpl.TOOL_PACK__ID, oldId, id));
	}

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public void setVersion(String newVersion) {
		String oldVersion = version;
		version = newVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ToolsPackageImpl.TOOL_PACK__VERSION, oldVersion, version));
	}

	@Override
	public List<Tool> getTools() {
		if (tools == null) {
			// Created on first use. Adding a tool to this list sets that tool's pack feature
			// through the inverse, removing a tool clears it, and proxies are resolved on access.
			tools = new EObjectWithInverseResolvingEList<Tool>(Tool.class, this, ToolsPackageImpl.TOOL_PACK__TOOLS, ToolsPackageImpl.TOOL__PACK);
		}
		return tools;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public void setLabel(String newLabel) {
		String oldLabel = label;
		label = newLabel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ToolsPackageImpl.TOOL_PACK__LABEL, oldLabel, label));
	}

	@Override
	public boolean isInstalled() {
		// Not stored; it is computed on every call.
		return ExtToolsDeleguateMethods.toolPack_isInstalled(this);
	}

	@Override
	public IPath getPath() {
		return ExtToolsDeleguateMethods.toolPack_getPath(this);
	}

	@Override
	public IPath getDefaultPath() {
		return ExtToolsDeleguateMethods.toolPack_getDefaultPath(this);
	}

	@Override
	public IPath getUserDefinedPath() {
		return ExtToolsDeleguateMethods.toolPack_getUserDefinedPath(this);
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ToolsPackageImpl.TOOL_PACK__TOOLS:
				// Called when a tool's pack is set to this object from the tool's side. basicAdd
				// adds the tool without calling back into it, so the two ends do not update each
				// other endlessly.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getTools()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ToolsPackageImpl.TOOL_PACK__TOOLS:
				// Likewise removes the tool without touching its pack reference again.
				return ((InternalEList<?>)getTools()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ToolsPackageImpl.TOOL_PACK__ID:
				return getId();
			case ToolsPackageImpl.TOOL_PACK__VERSION:
				return getVersion();
			case ToolsPackageImpl.TOOL_PACK__TOOLS:
				// Returns the live list, so changes made to it keep the inverse references in
				// step.
				return getTools();
			case ToolsPackageImpl.TOOL_PACK__LABEL:
				return getLabel();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ToolsPackageImpl.TOOL_PACK__ID:
				setId((String)newValue);
				return;
			case ToolsPackageImpl.TOOL_PACK__VERSION:
				setVersion((String)newValue);
				return;
			case ToolsPackageImpl.TOOL_PACK__TOOLS:
				// Replaces the whole list. Each removal and each addition updates the tools' pack
				// references, and newValue must be a collection of Tool objects or a
				// ClassCastException is thrown.
				getTools().clear();
				getTools().addAll((Collection<? extends Tool>)newValue);
				return;
			case ToolsPackageImpl.TOOL_PACK__LABEL:
				setLabel((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ToolsPackageImpl.TOOL_PACK__ID:
				setId(ID_EDEFAULT);
				return;
			case ToolsPackageImpl.TOOL_PACK__VERSION:
				setVersion(VERSION_EDEFAULT);
				return;
			case ToolsPackageImpl.TOOL_PACK__TOOLS:
				getTools().clear();
				return;
			case ToolsPackageImpl.TOOL_PACK__LABEL:
				setLabel(LABEL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ToolsPackageImpl.TOOL_PACK__ID:
				// Because the default is null, the id counts as set exactly when it is non-null.
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case ToolsPackageImpl.TOOL_PACK__VERSION:
				return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT.equals(version);
			case ToolsPackageImpl.TOOL_PACK__TOOLS:
				// Reads the field directly so that asking does not create the list; a list that
				// was never created, or is empty, counts as unset.
				return tools != null && !tools.isEmpty();
			case ToolsPackageImpl.TOOL_PACK__LABEL:
				return LABEL_EDEFAULT == null ? label != null : !LABEL_EDEFAULT.equals(label);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the field values.
		if (eIsProxy()) return super.toString();

		// Null fields are printed as "null", as in "(id: null, version: null, label: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", version: ");
		result.append(version);
		result.append(", label: ");
		result.append(label);
		result.append(')');
		return result.toString();
	}

} //ToolPackImpl
