package com.syroto.report.model.report;

import java.util.Date;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Description</b></em>'. <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.syroto.report.model.report.ReportDescription#getTitle <em>Title</em>}</li>
 *   <li>{@link com.syroto.report.model.report.ReportDescription#getDescription <em>Description</em>}</li>
 *   <li>{@link com.syroto.report.model.report.ReportDescription#getUserName <em>User Name</em>}</li>
 *   <li>{@link com.syroto.report.model.report.ReportDescription#getUserCompany <em>User Company</em>}</li>
 *   <li>{@link com.syroto.report.model.report.ReportDescription#getUserCountry <em>User Country</em>}</li>
 *   <li>{@link com.syroto.report.model.report.ReportDescription#getComputerPort <em>Computer Port</em>}</li>
 *   <li>{@link com.syroto.report.model.report.ReportDescription#getProjectName <em>Project Name</em>}</li>
 *   <li>{@link com.syroto.report.model.report.ReportDescription#getCreationDate <em>Creation Date</em>}</li>
 *   <li>{@link com.syroto.report.model.report.ReportDescription#getLastModifiedDate <em>Last Modified Date</em>}</li>
 *   <li>{@link com.syroto.report.model.report.ReportDescription#getLogPaths <em>Log Paths</em>}</li>
 *   <li>{@link com.syroto.report.model.report.ReportDescription#getSourcePaths <em>Source Paths</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.syroto.report.model.report.ReportPackage#getReportDescription()
 * @model
 * @generated
 */
public interface ReportDescription extends EObject {
	/**
	 * Returns the value of the '<em><b>Title</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Title</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Title</em>' attribute.
	 * @see #setTitle(String)
	 * @see com.syroto.report.model.report.ReportPackage#getReportDescription_Title()
	 * @model
	 * @generated
	 */
	String getTitle();

	/**
	 * Sets the value of the '{@link com.syroto.report.model.report.ReportDescription#getTitle <em>Title</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Title</em>' attribute.
	 * @see #getTitle()
	 * @generated
	 */
	void setTitle(String value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Description</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see #setDescription(String)
	 * @see com.syroto.report.model.report.ReportPackage#getReportDescription_Description()
	 * @model
	 * @generated
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link com.syroto.report.model.report.ReportDescription#getDescription <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Description</em>' attribute.
	 * @see #getDescription()
	 * @generated
	 */
	void setDescription(String value);

	/**
	 * Returns the value of the '<em><b>User Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>User Name</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>User Name</em>' attribute.
	 * @see #setUserName(String)
	 * @see com.syroto.report.model.report.ReportPackage#getReportDescription_UserName()
	 * @model
	 * @generated
	 */
	String getUserName();

	/**
	 * Sets the value of the '{@link com.syroto.report.model.report.ReportDescription#getUserName <em>User Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>User Name</em>' attribute.
	 * @see #getUserName()
	 * @generated
	 */
	void setUserName(String value);

	/**
	 * Returns the value of the '<em><b>User Company</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>User Company</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>User Company</em>' attribute.
	 * @see #setUserCompany(String)
	 * @see com.syroto.report.model.report.ReportPackage#getReportDescription_UserCompany()
	 * @model
	 * @generated
	 */
	String getUserCompany();

	/**
	 * Sets the value of the '{@link com.syroto.report.model.report.ReportDescription#getUserCompany <em>User Company</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>User Company</em>' attribute.
	 * @see #getUserCompany()
	 * @generated
	 */
	void setUserCompany(String value);

	/**
	 * Returns the value of the '<em><b>User Country</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>User Country</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>User Country</em>' attribute.
	 * @see #setUserCountry(String)
	 * @see com.syroto.report.model.report.ReportPackage#getReportDescription_UserCountry()
	 * @model
	 * @generated
	 */
	String getUserCountry();

	/**
	 * Sets the value of the '{@link com.syroto.report.model.report.ReportDescription#getUserCountry <em>User Country</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>User Country</em>' attribute.
	 * @see #getUserCountry()
	 * @generated
	 */
	void setUserCountry(String value);

	/**
	 * Returns the value of the '<em><b>Computer Port</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Computer Port</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Computer Port</em>' attribute.
	 * @see #setComputerPort(String)
	 * @see com.syroto.report.model.report.ReportPackage#getReportDescription_ComputerPort()
	 * @model
	 * @generated
	 */
	String getComputerPort();

	/**
	 * Sets the value of the '{@link com.syroto.report.model.report.ReportDescription#getComputerPort <em>Computer Port</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Computer Port</em>' attribute.
	 * @see #getComputerPort()
	 * @generated
	 */
	void setComputerPort(String value);

	/**
	 * Returns the value of the '<em><b>Project Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Project Name</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Project Name</em>' attribute.
	 * @see #setProjectName(String)
	 * @see com.syroto.report.model.report.ReportPackage#getReportDescription_ProjectName()
	 * @model
	 * @generated
	 */
	String getProjectName();

	/**
	 * Sets the value of the '{@link com.syroto.report.model.report.ReportDescription#getProjectName <em>Project Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Project Name</em>' attribute.
	 * @see #getProjectName()
	 * @generated
	 */
	void setProjectName(String value);

	/**
	 * Returns the value of the '<em><b>Creation Date</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Creation Date</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Creation Date</em>' attribute.
	 * @see #setCreationDate(Date)
	 * @see com.syroto.report.model.report.ReportPackage#getReportDescription_CreationDate()
	 * @model
	 * @generated
	 */
	Date getCreationDate();

	/**
	 * Sets the value of the '{@link com.syroto.report.model.report.ReportDescription#getCreationDate <em>Creation Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Creation Date</em>' attribute.
	 * @see #getCreationDate()
	 * @generated
	 */
	void setCreationDate(Date value);

	/**
	 * Returns the value of the '<em><b>Last Modified Date</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Last Modified Date</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Last Modified Date</em>' attribute.
	 * @see #setLastModifiedDate(Date)
	 * @see com.syroto.report.model.report.ReportPackage#getReportDescription_LastModifiedDate()
	 * @model
	 * @generated
	 */
	Date getLastModifiedDate();

	/**
	 * Sets the value of the '{@link com.syroto.report.model.report.ReportDescription#getLastModifiedDate <em>Last Modified Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Last Modified Date</em>' attribute.
	 * @see #getLastModifiedDate()
	 * @generated
	 */
	void setLastModifiedDate(Date value);

	/**
	 * Returns the value of the '<em><b>Log Paths</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Log Paths</em>' attribute list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Log Paths</em>' attribute list.
	 * @see com.syroto.report.model.report.ReportPackage#getReportDescription_LogPaths()
	 * @model
	 * @generated
	 */
	EList<String> getLogPaths();

	/**
	 * Returns the value of the '<em><b>Source Paths</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Source Paths</em>' attribute list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Source Paths</em>' attribute list.
	 * @see com.syroto.report.model.report.ReportPackage#getReportDescription_SourcePaths()
	 * @model
	 * @generated
	 */
	EList<String> getSourcePaths();

	/**
	 * Export the content of the source to a IReportData object.
	 * 
	 * @model
	 * @generated
	 */
	ReportData export();

} // ReportDescription
