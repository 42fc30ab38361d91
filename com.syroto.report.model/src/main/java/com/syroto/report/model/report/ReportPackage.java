package com.syroto.report.model.report;

import com.syroto.report.model.report.impl.ReportPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains
 * accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.syroto.report.model.report.ReportFactory
 * @model kind="package"
 * @generated
 */
public interface ReportPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "report";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://report.ecorediag/1.0";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "report";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	ReportPackage eINSTANCE = ReportPackageImpl
			.init();

	/**
	 * The meta object id for the '{@link com.syroto.report.model.report.impl.ReportDescriptionImpl <em>Description</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.syroto.report.model.report.impl.ReportDescriptionImpl
	 * @see com.syroto.report.model.report.impl.ReportPackageImpl#getReportDescription()
	 * @generated
	 */
	int REPORT_DESCRIPTION = 0;

	/**
	 * The feature id for the '<em><b>Title</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPORT_DESCRIPTION__TITLE = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPORT_DESCRIPTION__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>User Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPORT_DESCRIPTION__USER_NAME = 2;

	/**
	 * The feature id for the '<em><b>User Company</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPORT_DESCRIPTION__USER_COMPANY = 3;

	/**
	 * The feature id for the '<em><b>User Country</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPORT_DESCRIPTION__USER_COUNTRY = 4;

	/**
	 * The feature id for the '<em><b>Computer Port</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPORT_DESCRIPTION__COMPUTER_PORT = 5;

	/**
	 * The feature id for the '<em><b>Project Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPORT_DESCRIPTION__PROJECT_NAME = 6;

	/**
	 * The feature id for the '<em><b>Creation Date</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPORT_DESCRIPTION__CREATION_DATE = 7;

	/**
	 * The feature id for the '<em><b>Last Modified Date</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPORT_DESCRIPTION__LAST_MODIFIED_DATE = 8;

	/**
	 * The feature id for the '<em><b>Log Paths</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPORT_DESCRIPTION__LOG_PATHS = 9;

	/**
	 * The feature id for the '<em><b>Source Paths</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPORT_DESCRIPTION__SOURCE_PATHS = 10;

	/**
	 * The number of structural features of the '<em>Description</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPORT_DESCRIPTION_FEATURE_COUNT = 11;

	/**
	 * The meta object id for the '{@link com.syroto.report.model.report.impl.ReportDataImpl <em>Data</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.syroto.report.model.report.impl.ReportDataImpl
	 * @see com.syroto.report.model.report.impl.ReportPackageImpl#getReportData()
	 * @generated
	 */
	int REPORT_DATA = 1;

	/**
	 * The feature id for the '<em><b>Description</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPORT_DATA__DESCRIPTION = 0;

	/**
	 * The feature id for the '<em><b>Target</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPORT_DATA__TARGET = 1;

	/**
	 * The feature id for the '<em><b>Project</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPORT_DATA__PROJECT = 2;

	/**
	 * The feature id for the '<em><b>Export Date</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPORT_DATA__EXPORT_DATE = 3;

	/**
	 * The feature id for the '<em><b>Developer Studio Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPORT_DATA__DEVELOPER_STUDIO_VERSION = 4;

	/**
	 * The number of structural features of the '<em>Data</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPORT_DATA_FEATURE_COUNT = 5;

	/**
	 * Returns the meta object for class '{@link com.syroto.report.model.report.ReportDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Description</em>'.
	 * @see com.syroto.report.model.report.ReportDescription
	 * @generated
	 */
	EClass getReportDescription();

	/**
	 * Returns the meta object for the attribute '{@link com.syroto.report.model.report.ReportDescription#getTitle <em>Title</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Title</em>'.
	 * @see com.syroto.report.model.report.ReportDescription#getTitle()
	 * @see #getReportDescription()
	 * @generated
	 */
	EAttribute getReportDescription_Title();

	/**
	 * Returns the meta object for the attribute '{@link com.syroto.report.model.report.ReportDescription#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.syroto.report.model.report.ReportDescription#getDescription()
	 * @see #getReportDescription()
	 * @generated
	 */
	EAttribute getReportDescription_Description();

	/**
	 * Returns the meta object for the attribute '{@link com.syroto.report.model.report.ReportDescription#getUserName <em>User Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>User Name</em>'.
	 * @see com.syroto.report.model.report.ReportDescription#getUserName()
	 * @see #getReportDescription()
	 * @generated
	 */
	EAttribute getReportDescription_UserName();

	/**
	 * Returns the meta object for the attribute '{@link com.syroto.report.model.report.ReportDescription#getUserCompany <em>User Company</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>User Company</em>'.
	 * @see com.syroto.report.model.report.ReportDescription#getUserCompany()
	 * @see #getReportDescription()
	 * @generated
	 */
	EAttribute getReportDescription_UserCompany();

	/**
	 * Returns the meta object for the attribute '{@link com.syroto.report.model.report.ReportDescription#getUserCountry <em>User Country</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>User Country</em>'.
	 * @see com.syroto.report.model.report.ReportDescription#getUserCountry()
	 * @see #getReportDescription()
	 * @generated
	 */
	EAttribute getReportDescription_UserCountry();

	/**
	 * Returns the meta object for the attribute '{@link com.syroto.report.model.report.ReportDescription#getComputerPort <em>Computer Port</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Computer Port</em>'.
	 * @see com.syroto.report.model.report.ReportDescription#getComputerPort()
	 * @see #getReportDescription()
	 * @generated
	 */
	EAttribute getReportDescription_ComputerPort();

	/**
	 * Returns the meta object for the attribute '{@link com.syroto.report.model.report.ReportDescription#getProjectName <em>Project Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Project Name</em>'.
	 * @see com.syroto.report.model.report.ReportDescription#getProjectName()
	 * @see #getReportDescription()
	 * @generated
	 */
	EAttribute getReportDescription_ProjectName();

	/**
	 * Returns the meta object for the attribute '{@link com.syroto.report.model.report.ReportDescription#getCreationDate <em>Creation Date</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Creation Date</em>'.
	 * @see com.syroto.report.model.report.ReportDescription#getCreationDate()
	 * @see #getReportDescription()
	 * @generated
	 */
	EAttribute getReportDescription_CreationDate();

	/**
	 * Returns the meta object for the attribute '{@link com.syroto.report.model.report.ReportDescription#getLastModifiedDate <em>Last Modified Date</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Last Modified Date</em>'.
	 * @see com.syroto.report.model.report.ReportDescription#getLastModifiedDate()
	 * @see #getReportDescription()
	 * @generated
	 */
	EAttribute getReportDescription_LastModifiedDate();

	/**
	 * Returns the meta object for the attribute list '{@link com.syroto.report.model.report.ReportDescription#getLogPaths <em>Log Paths</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Log Paths</em>'.
	 * @see com.syroto.report.model.report.ReportDescription#getLogPaths()
	 * @see #getReportDescription()
	 * @generated
	 */
	EAttribute getReportDescription_LogPaths();

	/**
	 * Returns the meta object for the attribute list '{@link com.syroto.report.model.report.ReportDescription#getSourcePaths <em>Source Paths</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Source Paths</em>'.
	 * @see com.syroto.report.model.report.ReportDescription#getSourcePaths()
	 * @see #getReportDescription()
	 * @generated
	 */
	EAttribute getReportDescription_SourcePaths();

	/**
	 * Returns the meta object for class '{@link com.syroto.report.model.report.ReportData <em>Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Data</em>'.
	 * @see com.syroto.report.model.report.ReportData
	 * @generated
	 */
	EClass getReportData();

	/**
	 * Returns the meta object for the containment reference '{@link com.syroto.report.model.report.ReportData#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Description</em>'.
	 * @see com.syroto.report.model.report.ReportData#getDescription()
	 * @see #getReportData()
	 * @generated
	 */
	EReference getReportData_Description();

	/**
	 * Returns the meta object for the containment reference '{@link com.syroto.report.model.report.ReportData#getTarget <em>Target</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Target</em>'.
	 * @see com.syroto.report.model.report.ReportData#getTarget()
	 * @see #getReportData()
	 * @generated
	 */
	EReference getReportData_Target();

	/**
	 * Returns the meta object for the containment reference '{@link com.syroto.report.model.report.ReportData#getProject <em>Project</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Project</em>'.
	 * @see com.syroto.report.model.report.ReportData#getProject()
	 * @see #getReportData()
	 * @generated
	 */
	EReference getReportData_Project();

	/**
	 * Returns the meta object for the attribute '{@link com.syroto.report.model.report.ReportData#getExportDate <em>Export Date</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Export Date</em>'.
	 * @see com.syroto.report.model.report.ReportData#getExportDate()
	 * @see #getReportData()
	 * @generated
	 */
	EAttribute getReportData_ExportDate();

	/**
	 * Returns the meta object for the attribute '{@link com.syroto.report.model.report.ReportData#getDeveloperStudioVersion <em>Developer Studio Version</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Developer Studio Version</em>'.
	 * @see com.syroto.report.model.report.ReportData#getDeveloperStudioVersion()
	 * @see #getReportData()
	 * @generated
	 */
	EAttribute getReportData_DeveloperStudioVersion();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	ReportFactory getReportFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.syroto.report.model.report.impl.ReportDescriptionImpl <em>Description</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.syroto.report.model.report.impl.ReportDescriptionImpl
		 * @see com.syroto.report.model.report.impl.ReportPackageImpl#getReportDescription()
		 * @generated
		 */
		EClass REPORT_DESCRIPTION = eINSTANCE.getReportDescription();

		/**
		 * The meta object literal for the '<em><b>Title</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REPORT_DESCRIPTION__TITLE = eINSTANCE
				.getReportDescription_Title();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REPORT_DESCRIPTION__DESCRIPTION = eINSTANCE
				.getReportDescription_Description();

		/**
		 * The meta object literal for the '<em><b>User Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REPORT_DESCRIPTION__USER_NAME = eINSTANCE
				.getReportDescription_UserName();

		/**
		 * The meta object literal for the '<em><b>User Company</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REPORT_DESCRIPTION__USER_COMPANY = eINSTANCE
				.getReportDescription_UserCompany();

		/**
		 * The meta object literal for the '<em><b>User Country</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REPORT_DESCRIPTION__USER_COUNTRY = eINSTANCE
				.getReportDescription_UserCountry();

		/**
		 * The meta object literal for the '<em><b>Computer Port</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REPORT_DESCRIPTION__COMPUTER_PORT = eINSTANCE
				.getReportDescription_ComputerPort();

		/**
		 * The meta object literal for the '<em><b>Project Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REPORT_DESCRIPTION__PROJECT_NAME = eINSTANCE
				.getReportDescription_ProjectName();

		/**
		 * The meta object literal for the '<em><b>Creation Date</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REPORT_DESCRIPTION__CREATION_DATE = eINSTANCE
				.getReportDescription_CreationDate();

		/**
		 * The meta object literal for the '<em><b>Last Modified Date</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REPORT_DESCRIPTION__LAST_MODIFIED_DATE = eINSTANCE
				.getReportDescription_LastModifiedDate();

		/**
		 * The meta object literal for the '<em><b>Log Paths</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REPORT_DESCRIPTION__LOG_PATHS = eINSTANCE
				.getReportDescription_LogPaths();

		/**
		 * The meta object literal for the '<em><b>Source Paths</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REPORT_DESCRIPTION__SOURCE_PATHS = eINSTANCE
				.getReportDescription_SourcePaths();

		/**
		 * The meta object literal for the '{@link com.syroto.report.model.report.impl.ReportDataImpl <em>Data</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.syroto.report.model.report.impl.ReportDataImpl
		 * @see com.syroto.report.model.report.impl.ReportPackageImpl#getReportData()
		 * @generated
		 */
		EClass REPORT_DATA = eINSTANCE.getReportData();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference REPORT_DATA__DESCRIPTION = eINSTANCE
				.getReportData_Description();

		/**
		 * The meta object literal for the '<em><b>Target</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference REPORT_DATA__TARGET = eINSTANCE.getReportData_Target();

		/**
		 * The meta object literal for the '<em><b>Project</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference REPORT_DATA__PROJECT = eINSTANCE.getReportData_Project();

		/**
		 * The meta object literal for the '<em><b>Export Date</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REPORT_DATA__EXPORT_DATE = eINSTANCE
				.getReportData_ExportDate();

		/**
		 * The meta object literal for the '<em><b>Developer Studio Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REPORT_DATA__DEVELOPER_STUDIO_VERSION = eINSTANCE
				.getReportData_DeveloperStudioVersion();

	}

} // ReportPackage
