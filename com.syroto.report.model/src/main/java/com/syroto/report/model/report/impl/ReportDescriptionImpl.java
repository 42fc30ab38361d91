package com.syroto.report.model.report.impl;

import com.syroto.report.model.deleguate.ReportGenerator;
import com.syroto.report.model.report.ReportData;
import com.syroto.report.model.report.ReportDescription;
import com.syroto.report.model.report.ReportPackage;

import java.util.Collection;
import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Description</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.syroto.report.model.report.impl.ReportDescriptionImpl#getTitle <em>Title</em>}</li>
 *   <li>{@link com.syroto.report.model.report.impl.ReportDescriptionImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.syroto.report.model.report.impl.ReportDescriptionImpl#getUserName <em>User Name</em>}</li>
 *   <li>{@link com.syroto.report.model.report.impl.ReportDescriptionImpl#getUserCompany <em>User Company</em>}</li>
 *   <li>{@link com.syroto.report.model.report.impl.ReportDescriptionImpl#getUserCountry <em>User Country</em>}</li>
 *   <li>{@link com.syroto.report.model.report.impl.ReportDescriptionImpl#getComputerPort <em>Computer Port</em>}</li>
 *   <li>{@link com.syroto.report.model.report.impl.ReportDescriptionImpl#getProjectName <em>Project Name</em>}</li>
 *   <li>{@link com.syroto.report.model.report.impl.ReportDescriptionImpl#getCreationDate <em>Creation Date</em>}</li>
 *   <li>{@link com.syroto.report.model.report.impl.ReportDescriptionImpl#getLastModifiedDate <em>Last Modified Date</em>}</li>
 *   <li>{@link com.syroto.report.model.report.impl.ReportDescriptionImpl#getLogPaths <em>Log Paths</em>}</li>
 *   <li>{@link com.syroto.report.model.report.impl.ReportDescriptionImpl#getSourcePaths <em>Source Paths</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ReportDescriptionImpl extends EObjectImpl implements ReportDescription {
	/**
	 * The default value of the '{@link #getTitle() <em>Title</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTitle()
	 * @generated
	 * @ordered
	 */
	protected static final String TITLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTitle() <em>Title</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTitle()
	 * @generated
	 * @ordered
	 */
	protected String title = TITLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getUserName() <em>User Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserName()
	 * @generated
	 * @ordered
	 */
	protected static final String USER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUserName() <em>User Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserName()
	 * @generated
	 * @ordered
	 */
	protected String userName = USER_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getUserCompany() <em>User Company</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserCompany()
	 * @generated
	 * @ordered
	 */
	protected static final String USER_COMPANY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUserCompany() <em>User Company</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserCompany()
	 * @generated
	 * @ordered
	 */
	protected String userCompany = USER_COMPANY_EDEFAULT;

	/**
	 * The default value of the '{@link #getUserCountry() <em>User Country</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserCountry()
	 * @generated
	 * @ordered
	 */
	protected static final String USER_COUNTRY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUserCountry() <em>User Country</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserCountry()
	 * @generated
	 * @ordered
	 */
	protected String userCountry = USER_COUNTRY_EDEFAULT;

	/**
	 * The default value of the '{@link #getComputerPort() <em>Computer Port</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComputerPort()
	 * @generated
	 * @ordered
	 */
	protected static final String COMPUTER_PORT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComputerPort() <em>Computer Port</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComputerPort()
	 * @generated
	 * @ordered
	 */
	protected String computerPort = COMPUTER_PORT_EDEFAULT;

	/**
	 * The default value of the '{@link #getProjectName() <em>Project Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProjectName()
	 * @generated
	 * @ordered
	 */
	protected static final String PROJECT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProjectName() <em>Project Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProjectName()
	 * @generated
	 * @ordered
	 */
	protected String projectName = PROJECT_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreationDate() <em>Creation Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCreationDate()
	 * @generated
	 * @ordered
	 */
	protected static final Date CREATION_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreationDate() <em>Creation Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCreationDate()
	 * @generated
	 * @ordered
	 */
	protected Date creationDate = CREATION_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastModifiedDate() <em>Last Modified Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastModifiedDate()
	 * @generated
	 * @ordered
	 */
	protected static final Date LAST_MODIFIED_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastModifiedDate() <em>Last Modified Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastModifiedDate()
	 * @generated
	 * @ordered
	 */
	protected Date lastModifiedDate = LAST_MODIFIED_DATE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLogPaths() <em>Log Paths</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLogPaths()
	 * @generated
	 * @ordered
	 */
	protected EList<String> logPaths;

	/**
	 * The cached value of the '{@link #getSourcePaths() <em>Source Paths</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSourcePaths()
	 * @generated
	 * @ordered
	 */
	protected EList<String> sourcePaths;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ReportDescriptionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ReportPackage.Literals.REPORT_DESCRIPTION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTitle(String newTitle) {
		String oldTitle = title;
		title = newTitle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReportPackage.REPORT_DESCRIPTION__TITLE, oldTitle, title));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReportPackage.REPORT_DESCRIPTION__DESCRIPTION, oldDescription, description));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUserName(String newUserName) {
		String oldUserName = userName;
		userName = newUserName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReportPackage.REPORT_DESCRIPTION__USER_NAME, oldUserName, userName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getUserCompany() {
		return userCompany;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUserCompany(String newUserCompany) {
		String oldUserCompany = userCompany;
		userCompany = newUserCompany;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReportPackage.REPORT_DESCRIPTION__USER_COMPANY, oldUserCompany, userCompany));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getUserCountry() {
		return userCountry;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUserCountry(String newUserCountry) {
		String oldUserCountry = userCountry;
		userCountry = newUserCountry;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReportPackage.REPORT_DESCRIPTION__USER_COUNTRY, oldUserCountry, userCountry));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getComputerPort() {
		return computerPort;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setComputerPort(String newComputerPort) {
		String oldComputerPort = computerPort;
		computerPort = newComputerPort;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReportPackage.REPORT_DESCRIPTION__COMPUTER_PORT, oldComputerPort, computerPort));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getProjectName() {
		return projectName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setProjectName(String newProjectName) {
		String oldProjectName = projectName;
		projectName = newProjectName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReportPackage.REPORT_DESCRIPTION__PROJECT_NAME, oldProjectName, projectName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Date getCreationDate() {
		return creationDate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCreationDate(Date newCreationDate) {
		Date oldCreationDate = creationDate;
		creationDate = newCreationDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReportPackage.REPORT_DESCRIPTION__CREATION_DATE, oldCreationDate, creationDate));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Date getLastModifiedDate() {
		return lastModifiedDate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLastModifiedDate(Date newLastModifiedDate) {
		Date oldLastModifiedDate = lastModifiedDate;
		lastModifiedDate = newLastModifiedDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReportPackage.REPORT_DESCRIPTION__LAST_MODIFIED_DATE, oldLastModifiedDate, lastModifiedDate));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<String> getLogPaths() {
		if (logPaths == null) {
			logPaths = new EDataTypeUniqueEList<String>(String.class, this, ReportPackage.REPORT_DESCRIPTION__LOG_PATHS);
		}
		return logPaths;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<String> getSourcePaths() {
		if (sourcePaths == null) {
			sourcePaths = new EDataTypeUniqueEList<String>(String.class, this, ReportPackage.REPORT_DESCRIPTION__SOURCE_PATHS);
		}
		return sourcePaths;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public ReportData export() {
		  return ReportGenerator.export(this);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReportPackage.REPORT_DESCRIPTION__TITLE:
				return getTitle();
			case ReportPackage.REPORT_DESCRIPTION__DESCRIPTION:
				return getDescription();
			case ReportPackage.REPORT_DESCRIPTION__USER_NAME:
				return getUserName();
			case ReportPackage.REPORT_DESCRIPTION__USER_COMPANY:
				return getUserCompany();
			case ReportPackage.REPORT_DESCRIPTION__USER_COUNTRY:
				return getUserCountry();
			case ReportPackage.REPORT_DESCRIPTION__COMPUTER_PORT:
				return getComputerPort();
			case ReportPackage.REPORT_DESCRIPTION__PROJECT_NAME:
				return getProjectName();
			case ReportPackage.REPORT_DESCRIPTION__CREATION_DATE:
				return getCreationDate();
			case ReportPackage.REPORT_DESCRIPTION__LAST_MODIFIED_DATE:
				return getLastModifiedDate();
			case ReportPackage.REPORT_DESCRIPTION__LOG_PATHS:
				return getLogPaths();
			case ReportPackage.REPORT_DESCRIPTION__SOURCE_PATHS:
				return getSourcePaths();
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
			case ReportPackage.REPORT_DESCRIPTION__TITLE:
				setTitle((String)newValue);
				return;
			case ReportPackage.REPORT_DESCRIPTION__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case ReportPackage.REPORT_DESCRIPTION__USER_NAME:
				setUserName((String)newValue);
				return;
			case ReportPackage.REPORT_DESCRIPTION__USER_COMPANY:
				setUserCompany((String)newValue);
				return;
			case ReportPackage.REPORT_DESCRIPTION__USER_COUNTRY:
				setUserCountry((String)newValue);
				return;
			case ReportPackage.REPORT_DESCRIPTION__COMPUTER_PORT:
				setComputerPort((String)newValue);
				return;
			case ReportPackage.REPORT_DESCRIPTION__PROJECT_NAME:
				setProjectName((String)newValue);
				return;
			case ReportPackage.REPORT_DESCRIPTION__CREATION_DATE:
				setCreationDate((Date)newValue);
				return;
			case ReportPackage.REPORT_DESCRIPTION__LAST_MODIFIED_DATE:
				setLastModifiedDate((Date)newValue);
				return;
			case ReportPackage.REPORT_DESCRIPTION__LOG_PATHS:
				getLogPaths().clear();
				getLogPaths().addAll((Collection<? extends String>)newValue);
				return;
			case ReportPackage.REPORT_DESCRIPTION__SOURCE_PATHS:
				getSourcePaths().clear();
				getSourcePaths().addAll((Collection<? extends String>)newValue);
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
			case ReportPackage.REPORT_DESCRIPTION__TITLE:
				setTitle(TITLE_EDEFAULT);
				return;
			case ReportPackage.REPORT_DESCRIPTION__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case ReportPackage.REPORT_DESCRIPTION__USER_NAME:
				setUserName(USER_NAME_EDEFAULT);
				return;
			case ReportPackage.REPORT_DESCRIPTION__USER_COMPANY:
				setUserCompany(USER_COMPANY_EDEFAULT);
				return;
			case ReportPackage.REPORT_DESCRIPTION__USER_COUNTRY:
				setUserCountry(USER_COUNTRY_EDEFAULT);
				return;
			case ReportPackage.REPORT_DESCRIPTION__COMPUTER_PORT:
				setComputerPort(COMPUTER_PORT_EDEFAULT);
				return;
			case ReportPackage.REPORT_DESCRIPTION__PROJECT_NAME:
				setProjectName(PROJECT_NAME_EDEFAULT);
				return;
			case ReportPackage.REPORT_DESCRIPTION__CREATION_DATE:
				setCreationDate(CREATION_DATE_EDEFAULT);
				return;
			case ReportPackage.REPORT_DESCRIPTION__LAST_MODIFIED_DATE:
				setLastModifiedDate(LAST_MODIFIED_DATE_EDEFAULT);
				return;
			case ReportPackage.REPORT_DESCRIPTION__LOG_PATHS:
				getLogPaths().clear();
				return;
			case ReportPackage.REPORT_DESCRIPTION__SOURCE_PATHS:
				getSourcePaths().clear();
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
			case ReportPackage.REPORT_DESCRIPTION__TITLE:
				return TITLE_EDEFAULT == null ? title != null : !TITLE_EDEFAULT.equals(title);
			case ReportPackage.REPORT_DESCRIPTION__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case ReportPackage.REPORT_DESCRIPTION__USER_NAME:
				return USER_NAME_EDEFAULT == null ? userName != null : !USER_NAME_EDEFAULT.equals(userName);
			case ReportPackage.REPORT_DESCRIPTION__USER_COMPANY:
				return USER_COMPANY_EDEFAULT == null ? userCompany != null : !USER_COMPANY_EDEFAULT.equals(userCompany);
			case ReportPackage.REPORT_DESCRIPTION__USER_COUNTRY:
				return USER_COUNTRY_EDEFAULT == null ? userCountry != null : !USER_COUNTRY_EDEFAULT.equals(userCountry);
			case ReportPackage.REPORT_DESCRIPTION__COMPUTER_PORT:
				return COMPUTER_PORT_EDEFAULT == null ? computerPort != null : !COMPUTER_PORT_EDEFAULT.equals(computerPort);
			case ReportPackage.REPORT_DESCRIPTION__PROJECT_NAME:
				return PROJECT_NAME_EDEFAULT == null ? projectName != null : !PROJECT_NAME_EDEFAULT.equals(projectName);
			case ReportPackage.REPORT_DESCRIPTION__CREATION_DATE:
				return CREATION_DATE_EDEFAULT == null ? creationDate != null : !CREATION_DATE_EDEFAULT.equals(creationDate);
			case ReportPackage.REPORT_DESCRIPTION__LAST_MODIFIED_DATE:
				return LAST_MODIFIED_DATE_EDEFAULT == null ? lastModifiedDate != null : !LAST_MODIFIED_DATE_EDEFAULT.equals(lastModifiedDate);
			case ReportPackage.REPORT_DESCRIPTION__LOG_PATHS:
				return logPaths != null && !logPaths.isEmpty();
			case ReportPackage.REPORT_DESCRIPTION__SOURCE_PATHS:
				return sourcePaths != null && !sourcePaths.isEmpty();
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
		result.append(" (title: ");
		result.append(title);
		result.append(", description: ");
		result.append(description);
		result.append(", userName: ");
		result.append(userName);
		result.append(", userCompany: ");
		result.append(userCompany);
		result.append(", userCountry: ");
		result.append(userCountry);
		result.append(", computerPort: ");
		result.append(computerPort);
		result.append(", projectName: ");
		result.append(projectName);
		result.append(", creationDate: ");
		result.append(creationDate);
		result.append(", lastModifiedDate: ");
		result.append(lastModifiedDate);
		result.append(", logPaths: ");
		result.append(logPaths);
		result.append(", sourcePaths: ");
		result.append(sourcePaths);
		result.append(')');
		return result.toString();
	}
} //ReportDescriptionImpl
