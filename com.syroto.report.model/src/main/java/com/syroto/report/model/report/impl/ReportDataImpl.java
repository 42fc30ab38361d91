package com.syroto.report.model.report.impl;

import com.syroto.report.model.deleguate.ReportGenerator;
import com.syroto.report.model.report.ReportData;
import com.syroto.report.model.report.ReportDescription;
import com.syroto.report.model.report.ReportPackage;

import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Data</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.syroto.report.model.report.impl.ReportDataImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.syroto.report.model.report.impl.ReportDataImpl#getTarget <em>Target</em>}</li>
 *   <li>{@link com.syroto.report.model.report.impl.ReportDataImpl#getProject <em>Project</em>}</li>
 *   <li>{@link com.syroto.report.model.report.impl.ReportDataImpl#getExportDate <em>Export Date</em>}</li>
 *   <li>{@link com.syroto.report.model.report.impl.ReportDataImpl#getDeveloperStudioVersion <em>Developer Studio Version</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ReportDataImpl extends EObjectImpl implements ReportData {
	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected ReportDescription description;

	/**
	 * The cached value of the '{@link #getTarget() <em>Target</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTarget()
	 * @generated
	 * @ordered
	 */
	protected EObject target;

	/**
	 * The cached value of the '{@link #getProject() <em>Project</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProject()
	 * @generated
	 * @ordered
	 */
	protected EObject project;

	/**
	 * The default value of the '{@link #getExportDate() <em>Export Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExportDate()
	 * @generated
	 * @ordered
	 */
	protected static final Date EXPORT_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExportDate() <em>Export Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExportDate()
	 * @generated
	 * @ordered
	 */
	protected Date exportDate = EXPORT_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDeveloperStudioVersion() <em>Developer Studio Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeveloperStudioVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String DEVELOPER_STUDIO_VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDeveloperStudioVersion() <em>Developer Studio Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeveloperStudioVersion()
	 * @generated
	 * @ordered
	 */
	protected String developerStudioVersion = DEVELOPER_STUDIO_VERSION_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ReportDataImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ReportPackage.Literals.REPORT_DATA;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	
	public ReportDescription getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetDescription(ReportDescription newDescription, NotificationChain msgs) {
		ReportDescription oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ReportPackage.REPORT_DATA__DESCRIPTION, oldDescription, newDescription);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDescription(ReportDescription newDescription) {
		if (newDescription != description) {
			NotificationChain msgs = null;
			if (description != null)
				msgs = ((InternalEObject)description).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ReportPackage.REPORT_DATA__DESCRIPTION, null, msgs);
			if (newDescription != null)
				msgs = ((InternalEObject)newDescription).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ReportPackage.REPORT_DATA__DESCRIPTION, null, msgs);
			msgs = basicSetDescription(newDescription, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReportPackage.REPORT_DATA__DESCRIPTION, newDescription, newDescription));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EObject getTarget() {
		return target;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetTarget(EObject newTarget, NotificationChain msgs) {
		EObject oldTarget = target;
		target = newTarget;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ReportPackage.REPORT_DATA__TARGET, oldTarget, newTarget);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTarget(EObject newTarget) {
		if (newTarget != target) {
			NotificationChain msgs = null;
			if (target != null)
				msgs = ((InternalEObject)target).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ReportPackage.REPORT_DATA__TARGET, null, msgs);
			if (newTarget != null)
				msgs = ((InternalEObject)newTarget).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ReportPackage.REPORT_DATA__TARGET, null, msgs);
			msgs = basicSetTarget(newTarget, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReportPackage.REPORT_DATA__TARGET, newTarget, newTarget));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EObject getProject() {
		return project;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetProject(EObject newProject, NotificationChain msgs) {
		EObject oldProject = project;
		project = newProject;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ReportPackage.REPORT_DATA__PROJECT, oldProject, newProject);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setProject(EObject newProject) {
		if (newProject != project) {
			NotificationChain msgs = null;
			if (project != null)
				msgs = ((InternalEObject)project).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ReportPackage.REPORT_DATA__PROJECT, null, msgs);
			if (newProject != null)
				msgs = ((InternalEObject)newProject).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ReportPackage.REPORT_DATA__PROJECT, null, msgs);
			msgs = basicSetProject(newProject, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReportPackage.REPORT_DATA__PROJECT, newProject, newProject));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Date getExportDate() {
		return exportDate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setExportDate(Date newExportDate) {
		Date oldExportDate = exportDate;
		exportDate = newExportDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReportPackage.REPORT_DATA__EXPORT_DATE, oldExportDate, exportDate));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDeveloperStudioVersion() {
		return developerStudioVersion;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDeveloperStudioVersion(String newDeveloperStudioVersion) {
		String oldDeveloperStudioVersion = developerStudioVersion;
		developerStudioVersion = newDeveloperStudioVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReportPackage.REPORT_DATA__DEVELOPER_STUDIO_VERSION, oldDeveloperStudioVersion, developerStudioVersion));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated  NOT
	 */
	public void write(String path) {
		ReportGenerator.write(this,path);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReportPackage.REPORT_DATA__DESCRIPTION:
				return basicSetDescription(null, msgs);
			case ReportPackage.REPORT_DATA__TARGET:
				return basicSetTarget(null, msgs);
			case ReportPackage.REPORT_DATA__PROJECT:
				return basicSetProject(null, msgs);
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
			case ReportPackage.REPORT_DATA__DESCRIPTION:
				return getDescription();
			case ReportPackage.REPORT_DATA__TARGET:
				return getTarget();
			case ReportPackage.REPORT_DATA__PROJECT:
				return getProject();
			case ReportPackage.REPORT_DATA__EXPORT_DATE:
				return getExportDate();
			case ReportPackage.REPORT_DATA__DEVELOPER_STUDIO_VERSION:
				return getDeveloperStudioVersion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReportPackage.REPORT_DATA__DESCRIPTION:
				setDescription((ReportDescription)newValue);
				return;
			case ReportPackage.REPORT_DATA__TARGET:
				setTarget((EObject)newValue);
				return;
			case ReportPackage.REPORT_DATA__PROJECT:
				setProject((EObject)newValue);
				return;
			case ReportPackage.REPORT_DATA__EXPORT_DATE:
				setExportDate((Date)newValue);
				return;
			case ReportPackage.REPORT_DATA__DEVELOPER_STUDIO_VERSION:
				setDeveloperStudioVersion((String)newValue);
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
			case ReportPackage.REPORT_DATA__DESCRIPTION:
				setDescription((ReportDescription)null);
				return;
			case ReportPackage.REPORT_DATA__TARGET:
				setTarget((EObject)null);
				return;
			case ReportPackage.REPORT_DATA__PROJECT:
				setProject((EObject)null);
				return;
			case ReportPackage.REPORT_DATA__EXPORT_DATE:
				setExportDate(EXPORT_DATE_EDEFAULT);
				return;
			case ReportPackage.REPORT_DATA__DEVELOPER_STUDIO_VERSION:
				setDeveloperStudioVersion(DEVELOPER_STUDIO_VERSION_EDEFAULT);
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
			case ReportPackage.REPORT_DATA__DESCRIPTION:
				return description != null;
			case ReportPackage.REPORT_DATA__TARGET:
				return target != null;
			case ReportPackage.REPORT_DATA__PROJECT:
				return project != null;
			case ReportPackage.REPORT_DATA__EXPORT_DATE:
				return EXPORT_DATE_EDEFAULT == null ? exportDate != null : !EXPORT_DATE_EDEFAULT.equals(exportDate);
			case ReportPackage.REPORT_DATA__DEVELOPER_STUDIO_VERSION:
				return DEVELOPER_STUDIO_VERSION_EDEFAULT == null ? developerStudioVersion != null : !DEVELOPER_STUDIO_VERSION_EDEFAULT.equals(developerStudioVersion);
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
		result.append(" (exportDate: ");
		result.append(exportDate);
		result.append(", developerStudioVersion: ");
		result.append(developerStudioVersion);
		result.append(')');
		return result.toString();
	}

} //ReportDataImpl
