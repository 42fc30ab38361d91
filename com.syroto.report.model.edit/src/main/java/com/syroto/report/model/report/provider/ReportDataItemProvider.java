package com.syroto.report.model.report.provider;

import com.syroto.report.model.report.ReportData;
import com.syroto.report.model.report.ReportPackage;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.syroto.report.model.report.ReportData} object.
 */
public class ReportDataItemProvider
    extends ItemProviderAdapter
    implements
        IEditingDomainItemProvider,
        IStructuredItemContentProvider,
        ITreeItemContentProvider,
        IItemLabelProvider,
        IItemPropertySource
{
  /**
   * This constructs an instance from a factory.
   */
  public ReportDataItemProvider(AdapterFactory adapterFactory)
  {
    super(adapterFactory);
  }

  /**
   * This returns the property descriptors for the adapted class.
   */
  @Override
  public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object)
  {
    // Descriptors are built once per provider and cached, so the object passed on later calls is
    // not used again.
    if (itemPropertyDescriptors == null)
    {
      // The superclass call creates the empty list; the add methods below append to it, so they
      // must run after it.
      super.getPropertyDescriptors(object);

      // The order of these calls is the order in which the properties are listed.
      addDescriptionPropertyDescriptor(object);
      addTargetPropertyDescriptor(object);
      addProjectPropertyDescriptor(object);
      addExportDatePropertyDescriptor(object);
      addDeveloperStudioVersionPropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

  /**
   * This adds a property descriptor for the Description feature.
   */
  protected void addDescriptionPropertyDescriptor(Object object)
  {
    // The cast requires a composeable factory. The root factory is used so that values of other
    // model types are labelled through the whole composed factory. The arguments after the feature
    // mean: settable, single-line, choices sorted, no static image, no category and no filter
    // flags.
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_ReportData_description_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_ReportData_description_feature", "_UI_ReportData_type"),
         ReportPackage.Literals.REPORT_DATA__DESCRIPTION,
         true,
         false,
         true,
         null,
         null,
         null));
  }

  /**
   * This adds a property descriptor for the Target feature.
   */
  protected void addTargetPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_ReportData_target_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_ReportData_target_feature", "_UI_ReportData_type"),
         ReportPackage.Literals.REPORT_DATA__TARGET,
         true,
         false,
         true,
         null,
         null,
         null));
  }

  /**
   * This adds a property descriptor for the Project feature.
   */
  protected void addProjectPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_ReportData_project_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_ReportData_project_feature", "_UI_ReportData_type"),
         ReportPackage.Literals.REPORT_DATA__PROJECT,
         true,
         false,
         true,
         null,
         null,
         null));
  }

  /**
   * This adds a property descriptor for the Export Date feature.
   */
  protected void addExportDatePropertyDescriptor(Object object)
  {
    // Unlike the three above, the choices are not sorted and the generic value icon is shown.
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_ReportData_exportDate_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_ReportData_exportDate_feature", "_UI_ReportData_type"),
         ReportPackage.Literals.REPORT_DATA__EXPORT_DATE,
         true,
         false,
         false,
         ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
         null,
         null));
  }

  /**
   * This adds a property descriptor for the Developer Studio Version feature.
   */
  protected void addDeveloperStudioVersionPropertyDescriptor(Object object)
  {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_ReportData_developerStudioVersion_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_ReportData_developerStudioVersion_feature", "_UI_ReportData_type"),
         ReportPackage.Literals.REPORT_DATA__DEVELOPER_STUDIO_VERSION,
         true,
         false,
         false,
         ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
         null,
         null));
  }

  /**
   * This returns the ReportData image.
   */
  @Override
  public Object getImage(Object object)
  {
    // The image path is resolved by this plugin's resource locator, and overlayImage lets the
    // superclass decorate the base icon.
    return overlayImage(object, getResourceLocator().getImage("full/obj16/ReportData"));
  }

  /**
   * This returns the label text for the adapted class.
   */
  @Override
  public String getText(Object object)
  {
    // The label is built from the export date, so a change to it must refresh the label (see
    // notifyChanged).
    Date labelValue = ((ReportData)object).getExportDate();
    String label = labelValue == null ? null : labelValue.toString();
    // A null date gives only the type name. Otherwise the label is the type name, a space and
    // Date.toString(), which depends on the default time zone.
    return label == null || label.length() == 0 ?
      getString("_UI_ReportData_type") :
      getString("_UI_ReportData_type") + " " + label;
  }

  /**
   * This handles model notifications by calling {@link #updateChildren} to update any cached
   * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
   */
  @Override
  public void notifyChanged(Notification notification)
  {
    // Cached children are brought up to date before any viewer notification goes out.
    updateChildren(notification);

    // The switch picks which changes refresh the viewer label; features not listed here go to the
    // superclass handler below.
    switch (notification.getFeatureID(ReportData.class))
    {
      // These two features fire a label update only, with content refresh false and label update
      // true. Returning skips the superclass handler, so the change is not announced twice.
      case ReportPackage.REPORT_DATA__EXPORT_DATE:
      case ReportPackage.REPORT_DATA__DEVELOPER_STUDIO_VERSION:
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
        return;
    }
    super.notifyChanged(notification);
  }

  /**
   * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
   * that can be created under this object.
   */
  @Override
  protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object)
  {
    // No child descriptors are added beyond those of the superclass.
    super.collectNewChildDescriptors(newChildDescriptors, object);
  }

  /**
   * Return the resource locator for this item provider's resources.
   */
  @Override
  public ResourceLocator getResourceLocator()
  {
    // Every getString key and image path used above must exist in this plugin's resources.
    return ReportEditPlugin.INSTANCE;
  }

}
