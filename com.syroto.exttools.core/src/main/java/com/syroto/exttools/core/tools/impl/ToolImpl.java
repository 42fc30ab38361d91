package com.syroto.exttools.core.tools.impl;

import com.syroto.exttools.core.ExtToolsDeleguateMethods;
import com.syroto.exttools.core.ExtToolsUtils;
import com.syroto.exttools.core.tools.Tool;
import com.syroto.exttools.core.tools.ToolPack;

import java.io.IOException;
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
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Tool</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.syroto.exttools.core.tools.impl.ToolImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.syroto.exttools.core.tools.impl.ToolImpl#getArgs <em>Args</em>}</li>
 *   <li>{@link com.syroto.exttools.core.tools.impl.ToolImpl#getPack <em>Pack</em>}</li>
 *   <li>{@link com.syroto.exttools.core.tools.impl.ToolImpl#getInternalPath <em>Internal Path</em>}</li>
 *   <li>{@link com.syroto.exttools.core.tools.impl.ToolImpl#isDetectFromPath <em>Detect From Path</em>}</li>
 *   <li>{@link com.syroto.exttools.core.tools.impl.ToolImpl#getDetectCandidates <em>Detect Candidates</em>}</li>
 *   <li>{@link com.syroto.exttools.core.tools.impl.ToolImpl#getCachedPath <em>Cached Path</em>}</li>
 *   <li>{@link com.syroto.exttools.core.tools.impl.ToolImpl#getBundleID <em>Bundle ID</em>}</li>
 *   <li>{@link com.syroto.exttools.core.tools.impl.ToolImpl#getInterpretorExtension <em>Interpretor Extension</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ToolImpl extends EObjectImpl implements Tool {
	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getArgs() <em>Args</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getArgs()
	 * @generated
	 * @ordered
	 */
	protected EList<String> args;

	/**
	 * The cached value of the '{@link #getPack() <em>Pack</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPack()
	 * @generated
	 * @ordered
	 */
	protected ToolPack pack;

	/**
	 * The default value of the '{@link #getInternalPath() <em>Internal Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInternalPath()
	 * @generated
	 * @ordered
	 */
	protected static final IPath INTERNAL_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInternalPath() <em>Internal Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInternalPath()
	 * @generated
	 * @ordered
	 */
	protected IPath internalPath = INTERNAL_PATH_EDEFAULT;

	/**
	 * The default value of the '{@link #isDetectFromPath() <em>Detect From Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDetectFromPath()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DETECT_FROM_PATH_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDetectFromPath() <em>Detect From Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDetectFromPath()
	 * @generated
	 * @ordered
	 */
	protected boolean detectFromPath = DETECT_FROM_PATH_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDetectCandidates() <em>Detect Candidates</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDetectCandidates()
	 * @generated
	 * @ordered
	 */
	protected EList<String> detectCandidates;

	/**
	 * The default value of the '{@link #getCachedPath() <em>Cached Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCachedPath()
	 * @generated
	 * @ordered
	 */
	protected static final IPath CACHED_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCachedPath() <em>Cached Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCachedPath()
	 * @generated
	 * @ordered
	 */
	protected IPath cachedPath = CACHED_PATH_EDEFAULT;

	/**
	 * This is true if the Cached Path attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean cachedPathESet;

	/**
	 * The default value of the '{@link #getBundleID() <em>Bundle ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBundleID()
	 * @generated
	 * @ordered
	 */
	protected static final String BUNDLE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBundleID() <em>Bundle ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBundleID()
	 * @generated
	 * @ordered
	 */
	protected String bundleID = BUNDLE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getInterpretorExtension() <em>Interpretor Extension</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInterpretorExtension()
	 * @generated
	 * @ordered
	 */
	protected static final String INTERPRETOR_EXTENSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInterpretorExtension() <em>Interpretor Extension</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInterpretorExtension()
	 * @generated
	 * @ordered
	 */
	protected String interpretorExtension = INTERPRETOR_EXTENSION_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ToolImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ToolsPackageImpl.Literals.TOOL;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getId() {
		return id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ToolsPackageImpl.TOOL__ID, oldId, id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public List<String> getArgs() {
		if (args == null) {
			args = new EDataTypeEList<String>(String.class, this, ToolsPackageImpl.TOOL__ARGS);
		}
		return args;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ToolPack getPack() {
		if (pack != null && pack.eIsProxy()) {
			InternalEObject oldPack = (InternalEObject)pack;
			pack = (ToolPack)eResolveProxy(oldPack);
			if (pack != oldPack) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ToolsPackageImpl.TOOL__PACK, oldPack, pack));
			}
		}
		return pack;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ToolPack basicGetPack() {
		return pack;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetPack(ToolPack newPack, NotificationChain msgs) {
		ToolPack oldPack = pack;
		pack = newPack;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ToolsPackageImpl.TOOL__PACK, oldPack, newPack);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setPack(ToolPack newPack) {
		if (newPack != pack) {
			NotificationChain msgs = null;
			if (pack != null)
				msgs = ((InternalEObject)pack).eInverseRemove(this, ToolsPackageImpl.TOOL_PACK__TOOLS, ToolPack.class, msgs);
			if (newPack != null)
				msgs = ((InternalEObject)newPack).eInverseAdd(this, ToolsPackageImpl.TOOL_PACK__TOOLS, ToolPack.class, msgs);
			msgs = basicSetPack(newPack, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ToolsPackageImpl.TOOL__PACK, newPack, newPack));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public IPath getInternalPath() {
		return internalPath;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setInternalPath(IPath newInternalPath) {
		IPath oldInternalPath = internalPath;
		internalPath = newInternalPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ToolsPackageImpl.TOOL__INTERNAL_PATH, oldInternalPath, internalPath));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isDetectFromPath() {
		return detectFromPath;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDetectFromPath(boolean newDetectFromPath) {
		boolean oldDetectFromPath = detectFromPath;
		detectFromPath = newDetectFromPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ToolsPackageImpl.TOOL__DETECT_FROM_PATH, oldDetectFromPath, detectFromPath));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public List<String> getDetectCandidates() {
		if (detectCandidates == null) {
			detectCandidates = new EDataTypeUniqueEList<String>(String.class, this, ToolsPackageImpl.TOOL__DETECT_CANDIDATES);
		}
		return detectCandidates;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public IPath getCachedPath() {
		return cachedPath;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setCachedPath(IPath newCachedPath) {
		IPath oldCachedPath = cachedPath;
		cachedPath = newCachedPath;
		boolean oldCachedPathESet = cachedPathESet;
		cachedPathESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ToolsPackageImpl.TOOL__CACHED_PATH, oldCachedPath, cachedPath, !oldCachedPathESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void unsetCachedPath() {
		IPath oldCachedPath = cachedPath;
		boolean oldCachedPathESet = cachedPathESet;
		cachedPath = CACHED_PATH_EDEFAULT;
		cachedPathESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ToolsPackageImpl.TOOL__CACHED_PATH, oldCachedPath, CACHED_PATH_EDEFAULT, oldCachedPathESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSetCachedPath() {
		return cachedPathESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getBundleID() {
		return bundleID;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setBundleID(String newBundleID) {
		String oldBundleID = bundleID;
		bundleID = newBundleID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ToolsPackageImpl.TOOL__BUNDLE_ID, oldBundleID, bundleID));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getInterpretorExtension() {
		return interpretorExtension;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setInterpretorExtension(String newInterpretorExtension) {
		String oldInterpretorExtension = interpretorExtension;
		interpretorExtension = newInterpretorExtension;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ToolsPackageImpl.TOOL__INTERPRETOR_EXTENSION, oldInterpretorExtension, interpretorExtension));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public IPath getPath() {
		if ( !isSetCachedPath() )
			setCachedPath( ExtToolsUtils.computePath(this) );
		return getCachedPath();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ProcessBuilder getProcessBuilder(List<String> args) {
		return ExtToolsDeleguateMethods.tool_getProcessBuilder(this, args);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int runAndWaitFor(List<String> args) throws IOException {
		return ExtToolsDeleguateMethods.tool_runAndWaitFor(this, args);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ToolsPackageImpl.TOOL__PACK:
				if (pack != null)
					msgs = ((InternalEObject)pack).eInverseRemove(this, ToolsPackageImpl.TOOL_PACK__TOOLS, ToolPack.class, msgs);
				return basicSetPack((ToolPack)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ToolsPackageImpl.TOOL__PACK:
				return basicSetPack(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ToolsPackageImpl.TOOL__ID:
				return getId();
			case ToolsPackageImpl.TOOL__ARGS:
				return getArgs();
			case ToolsPackageImpl.TOOL__PACK:
				if (resolve) return getPack();
				return basicGetPack();
			case ToolsPackageImpl.TOOL__INTERNAL_PATH:
				return getInternalPath();
			case ToolsPackageImpl.TOOL__DETECT_FROM_PATH:
				return isDetectFromPath();
			case ToolsPackageImpl.TOOL__DETECT_CANDIDATES:
				return getDetectCandidates();
			case ToolsPackageImpl.TOOL__CACHED_PATH:
				return getCachedPath();
			case ToolsPackageImpl.TOOL__BUNDLE_ID:
				return getBundleID();
			case ToolsPackageImpl.TOOL__INTERPRETOR_EXTENSION:
				return getInterpretorExtension();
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
			case ToolsPackageImpl.TOOL__ID:
				setId((String)newValue);
				return;
			case ToolsPackageImpl.TOOL__ARGS:
				getArgs().clear();
				getArgs().addAll((Collection<? extends String>)newValue);
				return;
			case ToolsPackageImpl.TOOL__PACK:
				setPack((ToolPack)newValue);
				return;
			case ToolsPackageImpl.TOOL__INTERNAL_PATH:
				setInternalPath((IPath)newValue);
				return;
			case ToolsPackageImpl.TOOL__DETECT_FROM_PATH:
				setDetectFromPath((Boolean)newValue);
				return;
			case ToolsPackageImpl.TOOL__DETECT_CANDIDATES:
				getDetectCandidates().clear();
				getDetectCandidates().addAll((Collection<? extends String>)newValue);
				return;
			case ToolsPackageImpl.TOOL__CACHED_PATH:
				setCachedPath((IPath)newValue);
				return;
			case ToolsPackageImpl.TOOL__BUNDLE_ID:
				setBundleID((String)newValue);
				return;
			case ToolsPackageImpl.TOOL__INTERPRETOR_EXTENSION:
				setInterpretorExtension((String)newValue);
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
			case ToolsPackageImpl.TOOL__ID:
				setId(ID_EDEFAULT);
				return;
			case ToolsPackageImpl.TOOL__ARGS:
				getArgs().clear();
				return;
			case ToolsPackageImpl.TOOL__PACK:
				setPack((ToolPack)null);
				return;
			case ToolsPackageImpl.TOOL__INTERNAL_PATH:
				setInternalPath(INTERNAL_PATH_EDEFAULT);
				return;
			case ToolsPackageImpl.TOOL__DETECT_FROM_PATH:
				setDetectFromPath(DETECT_FROM_PATH_EDEFAULT);
				return;
			case ToolsPackageImpl.TOOL__DETECT_CANDIDATES:
				getDetectCandidates().clear();
				return;
			case ToolsPackageImpl.TOOL__CACHED_PATH:
				unsetCachedPath();
				return;
			case ToolsPackageImpl.TOOL__BUNDLE_ID:
				setBundleID(BUNDLE_ID_EDEFAULT);
				return;
			case ToolsPackageImpl.TOOL__INTERPRETOR_EXTENSION:
				setInterpretorExtension(INTERPRETOR_EXTENSION_EDEFAULT);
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
			case ToolsPackageImpl.TOOL__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case ToolsPackageImpl.TOOL__ARGS:
				return args != null && !args.isEmpty();
			case ToolsPackageImpl.TOOL__PACK:
				return pack != null;
			case ToolsPackageImpl.TOOL__INTERNAL_PATH:
				return INTERNAL_PATH_EDEFAULT == null ? internalPath != null : !INTERNAL_PATH_EDEFAULT.equals(internalPath);
			case ToolsPackageImpl.TOOL__DETECT_FROM_PATH:
				return detectFromPath != DETECT_FROM_PATH_EDEFAULT;
			case ToolsPackageImpl.TOOL__DETECT_CANDIDATES:
				return detectCandidates != null && !detectCandidates.isEmpty();
			case ToolsPackageImpl.TOOL__CACHED_PATH:
				return isSetCachedPath();
			case ToolsPackageImpl.TOOL__BUNDLE_ID:
				return BUNDLE_ID_EDEFAULT == null ? bundleID != null : !BUNDLE_ID_EDEFAULT.equals(bundleID);
			case ToolsPackageImpl.TOOL__INTERPRETOR_EXTENSION:
				return INTERPRETOR_EXTENSION_EDEFAULT == null ? interpretorExtension != null : !INTERPRETOR_EXTENSION_EDEFAULT.equals(interpretorExtension);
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
		result.append(" (id: ");
		result.append(id);
		result.append(", args: ");
		result.append(args);
		result.append(", internalPath: ");
		result.append(internalPath);
		result.append(", detectFromPath: ");
		result.append(detectFromPath);
		result.append(", detectCandidates: ");
		result.append(detectCandidates);
		result.append(", cachedPath: ");
		if (cachedPathESet) result.append(cachedPath); else result.append("<unset>");
		result.append(", bundleID: ");
		result.append(bundleID);
		result.append(", interpretorExtension: ");
		result.append(interpretorExtension);
		result.append(')');
		return result.toString();
	}

} //ToolImpl
