package com.syroto.exttools.core.tools.impl;

import com.syroto.exttools.core.ExtToolsDeleguateMethods;
import com.syroto.exttools.core.tools.Tool;
import com.syroto.exttools.core.tools.ToolPack;
import com.syroto.exttools.core.tools.ToolsManager;

import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Tools Manager</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.syroto.exttools.core.tools.impl.ToolsManagerImpl#getTools <em>Tools</em>}</li>
 *   <li>{@link com.syroto.exttools.core.tools.impl.ToolsManagerImpl#getToolpacks <em>Toolpacks</em>}</li>
 *   <li>{@link com.syroto.exttools.core.tools.impl.ToolsManagerImpl#getInterpretors <em>Interpretors</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ToolsManagerImpl extends EObjectImpl implements ToolsManager {
	/**
	 * The cached value of the '{@link #getTools() <em>Tools</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTools()
	 * @generated
	 * @ordered
	 */
	protected Map<String, Tool> tools;

	/**
	 * The cached value of the '{@link #getToolpacks() <em>Toolpacks</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getToolpacks()
	 * @generated
	 * @ordered
	 */
	protected Map<String, ToolPack> toolpacks;

	/**
	 * The cached value of the '{@link #getInterpretors() <em>Interpretors</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInterpretors()
	 * @generated
	 * @ordered
	 */
	protected Map<String, Tool> interpretors;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ToolsManagerImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ToolsPackageImpl.Literals.TOOLS_MANAGER;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Map<String, Tool> getTools() {
		return tools;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setTools(Map<String, Tool> newTools) {
		Map<String, Tool> oldTools = tools;
		tools = newTools;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ToolsPackageImpl.TOOLS_MANAGER__TOOLS, oldTools, tools));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Map<String, ToolPack> getToolpacks() {
		return toolpacks;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setToolpacks(Map<String, ToolPack> newToolpacks) {
		Map<String, ToolPack> oldToolpacks = toolpacks;
		toolpacks = newToolpacks;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ToolsPackageImpl.TOOLS_MANAGER__TOOLPACKS, oldToolpacks, toolpacks));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Map<String, Tool> getInterpretors() {
		return interpretors;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setInterpretors(Map<String, Tool> newInterpretors) {
		Map<String, Tool> oldInterpretors = interpretors;
		interpretors = newInterpretors;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ToolsPackageImpl.TOOLS_MANAGER__INTERPRETORS, oldInterpretors, interpretors));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Tool getTool(String id) {
		return getTools().get(id);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void clearCache() {
		ExtToolsDeleguateMethods.toolsManager_clearCache(this);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Tool getInterpretor(String extension) {
		return getInterpretors().get(extension);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ToolsPackageImpl.TOOLS_MANAGER__TOOLS:
				return getTools();
			case ToolsPackageImpl.TOOLS_MANAGER__TOOLPACKS:
				return getToolpacks();
			case ToolsPackageImpl.TOOLS_MANAGER__INTERPRETORS:
				return getInterpretors();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ToolsPackageImpl.TOOLS_MANAGER__TOOLS:
				setTools((Map<String, Tool>)newValue);
				return;
			case ToolsPackageImpl.TOOLS_MANAGER__TOOLPACKS:
				setToolpacks((Map<String, ToolPack>)newValue);
				return;
			case ToolsPackageImpl.TOOLS_MANAGER__INTERPRETORS:
				setInterpretors((Map<String, Tool>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ToolsPackageImpl.TOOLS_MANAGER__TOOLS:
				setTools((Map<String, Tool>)null);
				return;
			case ToolsPackageImpl.TOOLS_MANAGER__TOOLPACKS:
				setToolpacks((Map<String, ToolPack>)null);
				return;
			case ToolsPackageImpl.TOOLS_MANAGER__INTERPRETORS:
				setInterpretors((Map<String, Tool>)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ToolsPackageImpl.TOOLS_MANAGER__TOOLS:
				return tools != null;
			case ToolsPackageImpl.TOOLS_MANAGER__TOOLPACKS:
				return toolpacks != null;
			case ToolsPackageImpl.TOOLS_MANAGER__INTERPRETORS:
				return interpretors != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (tools: ");
		result.append(tools);
		result.append(", toolpacks: ");
		result.append(toolpacks);
		result.append(", interpretors: ");
		result.append(interpretors);
		result.append(')');
		return result.toString();
	}

} //ToolsManagerImpl
