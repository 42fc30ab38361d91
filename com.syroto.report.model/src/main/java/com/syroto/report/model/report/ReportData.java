package com.syroto.report.model.report;

import java.util.Date;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Report Data</b></em>'. <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.syroto.report.model.report.ReportData#getDescription <em>Description</em>}</li>
 *   <li>{@link com.syroto.report.model.report.ReportData#getTarget <em>Target</em>}</li>
 *   <li>{@link com.syroto.report.model.report.ReportData#getProject <em>Project</em>}</li>
 *   <li>{@link com.syroto.report.model.report.ReportData#getExportDate <em>Export Date</em>}</li>
 *   <li>{@link com.syroto.report.model.report.ReportData#getDeveloperStudioVersion <em>Developer Studio Version</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.syroto.report.model.report.ReportPackage#getReportData()
 * @model
 * @generated
 */
public interface ReportData extends EObject {
	/**
	 * Returns the value of the '<em><b>Description</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Description</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Description</em>' containment reference.
	 * @see #setDescription(ReportDescription)
	 * @see com.syroto.report.model.report.ReportPackage#getReportData_Description()
	 * @model containment="true"
	 * @generated
	 */
	ReportDescription getDescription();

	/**
	 * Sets the value of the '{@link com.syroto.report.model.report.ReportData#getDescription <em>Description</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Description</em>' containment reference.
	 * @see #getDescription()
	 * @generated
	 */
	void setDescription(ReportDescription value);

	/**
	 * Returns the value of the '<em><b>Target</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Target</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Target</em>' containment reference.
	 * @see #setTarget(EObject)
	 * @see com.syroto.report.model.report.ReportPackage#getReportData_Target()
	 * @model containment="true"
	 * @generated
	 */
	EObject getTarget();

	/**
	 * Sets the value of the '{@link com.syroto.report.model.report.ReportData#getTarget <em>Target</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Target</em>' containment reference.
	 * @see #getTarget()
	 * @generated
	 */
	void setTarget(EObject value);

	/**
	 * Returns the value of the '<em><b>Project</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Project</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Project</em>' containment reference.
	 * @see #setProject(EObject)
	 * @see com.syroto.report.model.report.ReportPackage#getReportData_Project()
	 * @model containment="true"
	 * @generated
	 */
	EObject getProject();

	/**
	 * Sets the value of the '{@link com.syroto.report.model.report.ReportData#getProject <em>Project</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Project</em>' containment reference.
	 * @see #getProject()
	 * @generated
	 */
	void setProject(EObject value);

	/**
	 * Returns the value of the '<em><b>Export Date</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Export Date</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Export Date</em>' attribute.
	 * @see #setExportDate(Date)
	 * @see com.syroto.report.model.report.ReportPackage#getReportData_ExportDate()
	 * @model
	 * @generated
	 */
	Date getExportDate();

	/**
	 * Sets the value of the '{@link com.syroto.report.model.report.ReportData#getExportDate <em>Export Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Export Date</em>' attribute.
	 * @see #getExportDate()
	 * @generated
	 */
	void setExportDate(Date value);

	/**
	 * Returns the value of the '<em><b>Developer Studio Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Developer Studio Version</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Developer Studio Version</em>' attribute.
	 * @see #setDeveloperStudioVersion(String)
	 * @see com.syroto.report.model.report.ReportPackage#getReportData_DeveloperStudioVersion()
	 * @model
	 * @generated
	 */
	String getDeveloperStudioVersion();

	/**
	 * Sets the value of the '{@link com.syroto.report.model.report.ReportData#getDeveloperStudioVersion <em>Developer Studio Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Developer Studio Version</em>' attribute.
	 * @see #getDeveloperStudioVersion()
	 * @generated
	 */
	void setDeveloperStudioVersion(String value);

	/**
	 * Write the reports data to the given output path.
	 * 
	 * @model
	 * @param path The output path to write the report.
	 * @generated
	 */
	void write(String path);

} // ReportData
