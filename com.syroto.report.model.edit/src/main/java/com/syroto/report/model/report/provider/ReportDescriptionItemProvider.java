/*
 * Adapts ReportDescription model objects so that EMF.Edit viewers and property sheets can show and
 * edit them. On its first call, getPropertyDescriptors builds a list of eleven property
 * descriptors, one from each add...PropertyDescriptor method, and keeps it in the inherited
 * itemPropertyDescriptors field for later calls. getText and getImage give the tree label and
 * icon, and notifyChanged turns changes to model attributes into label refreshes for attached
 * viewers. All strings and images come from ReportEditPlugin.INSTANCE through getResourceLocator.
 */
package com.syroto.report.model.report.provider;

import com.syroto.report.model.report.ReportDescription;
import com.syroto.report.model.report.ReportPackage;

import java.util.Collection;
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
 * This is the item provider adapter for a {@link com.syroto.report.model.report.ReportDescription} object.
 */
public class ReportDescriptionItemProvider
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
  public ReportDescriptionItemProvider(AdapterFactory adapterFactory)
  {
    // The factory is stored by the base class; each descriptor method later casts it to
    // ComposeableAdapterFactory, so a factory of another type fails with a ClassCastException only
    // when descriptors are first built.
    super(adapterFactory);
  }

  /**
   * This returns the property descriptors for the adapted class.
   */
  @Override
  public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object)
  {
    // The list is built once, and later calls return the cached list without looking at the
    // argument, so every add method below runs at most once per provider instance.
    if (itemPropertyDescriptors == null)
    {
      // The base call creates the empty list in itemPropertyDescriptors, so it must come before
      // the add methods, which would otherwise call add on null.
      super.getPropertyDescriptors(object);

      // The order of these calls is the order of descriptors in the returned list.
      addTitlePropertyDescriptor(object);
      addDescriptionPropertyDescriptor(object);
      addUserNamePropertyDescriptor(object);
      addUserCompanyPropertyDescriptor(object);
      addUserCountryPropertyDescriptor(object);
      addComputerPortPropertyDescriptor(object);
      addProjectNamePropertyDescriptor(object);
      addCreationDatePropertyDescriptor(object);
      addLastModifiedDatePropertyDescriptor(object);
      addLogPathsPropertyDescriptor(object);
      addSourcePathsPropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

  /**
   * This adds a property descriptor for the Title feature.
   */
  protected void addTitlePropertyDescriptor(Object object)
  {
    // The flags after the feature literal mark the value as settable, single-line and without
    // sorted choices, and give it the generic value image with no category or filter flags. The
    // description text fills the "_UI_PropertyDescriptor_description" pattern with the feature and
    // type names.
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_ReportDescription_title_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_ReportDescription_title_feature", "_UI_ReportDescription_type"),
         ReportPackage.Literals.REPORT_DESCRIPTION__TITLE,
         true,
         false,
         false,
         ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
         null,
         null));
  }

  /**
   * This adds a property descriptor for the Description feature.
   */
  protected void addDescriptionPropertyDescriptor(Object object)
  {
    // The root adapter factory is passed instead of this provider's own factory, so the descriptor
    // can find item providers for values across the whole composed factory.
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_ReportDescription_description_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_ReportDescription_description_feature", "_UI_ReportDescription_type"),
         ReportPackage.Literals.REPORT_DESCRIPTION__DESCRIPTION,
         true,
         false,
         false,
         ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
         null,
         null));
  }

  /**
   * This adds a property descriptor for the User Name feature.
   */
  protected void addUserNamePropertyDescriptor(Object object)
  {
    // This descriptor edits the attribute that getText also uses for the label, so a change made
    // here alters the tree label as well.
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_ReportDescription_userName_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_ReportDescription_userName_feature", "_UI_ReportDescription_type"),
         ReportPackage.Literals.REPORT_DESCRIPTION__USER_NAME,
         true,
         false,
         false,
         ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
         null,
         null));
  }

  /**
   * This adds a property descriptor for the User Company feature.
   */
  protected void addUserCompanyPropertyDescriptor(Object object)
  {
    // The display name is looked up from the plugin's resource bundle when the list is built; a
    // missing key makes this lookup fail on the first getPropertyDescriptors call.
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_ReportDescription_userCompany_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_ReportDescription_userCompany_feature", "_UI_ReportDescription_type"),
         ReportPackage.Literals.REPORT_DESCRIPTION__USER_COMPANY,
         true,
         false,
         false,
         ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
         null,
         null));
  }

  /**
   * This adds a property descriptor for the User Country feature.
   */
  protected void addUserCountryPropertyDescriptor(Object object)
  {
    // This uses the same settable, single-line settings as the other descriptors, changing only
    // the keys and the feature literal.
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_ReportDescription_userCountry_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_ReportDescription_userCountry_feature", "_UI_ReportDescription_type"),
         ReportPackage.Literals.REPORT_DESCRIPTION__USER_COUNTRY,
         true,
         false,
         false,
         ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
         null,
         null));
  }

  /**
   * This adds a property descriptor for the Computer Port feature.
   */
  protected void addComputerPortPropertyDescriptor(Object object)
  {
    // The feature literal links the descriptor to the model attribute, and the property sheet
    // reads and writes the value through it.
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_ReportDescription_computerPort_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_ReportDescription_computerPort_feature", "_UI_ReportDescription_type"),
         ReportPackage.Literals.REPORT_DESCRIPTION__COMPUTER_PORT,
         true,
         false,
         false,
         ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
         null,
         null));
  }

  /**
   * This adds a property descriptor for the Project Name feature.
   */
  protected void addProjectNamePropertyDescriptor(Object object)
  {
    // This descriptor adds one more settable attribute; the key prefix "_UI_ReportDescription_"
    // and the feature name must match an entry in the plugin's properties.
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_ReportDescription_projectName_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_ReportDescription_projectName_feature", "_UI_ReportDescription_type"),
         ReportPackage.Literals.REPORT_DESCRIPTION__PROJECT_NAME,
         true,
         false,
         false,
         ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
         null,
         null));
  }

  /**
   * This adds a property descriptor for the Creation Date feature.
   */
  protected void addCreationDatePropertyDescriptor(Object object)
  {
    // The date value is shown with the generic value image, like the text attributes, because no
    // specific image is given.
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_ReportDescription_creationDate_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_ReportDescription_creationDate_feature", "_UI_ReportDescription_type"),
         ReportPackage.Literals.REPORT_DESCRIPTION__CREATION_DATE,
         true,
         false,
         false,
         ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
         null,
         null));
  }

  /**
   * This adds a property descriptor for the Last Modified Date feature.
   */
  protected void addLastModifiedDatePropertyDescriptor(Object object)
  {
    // Like the creation date, this descriptor has sortChoices set to false, so any choice list is
    // shown in its given order.
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_ReportDescription_lastModifiedDate_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_ReportDescription_lastModifiedDate_feature", "_UI_ReportDescription_type"),
         ReportPackage.Literals.REPORT_DESCRIPTION__LAST_MODIFIED_DATE,
         true,
         false,
         false,
         ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
         null,
         null));
  }

  /**
   * This adds a property descriptor for the Log Paths feature.
   */
  protected void addLogPathsPropertyDescriptor(Object object)
  {
    // The feature is passed as a literal and not looked up by name, so renaming it in the model
    // needs this reference updated as well.
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_ReportDescription_logPaths_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_ReportDescription_logPaths_feature", "_UI_ReportDescription_type"),
         ReportPackage.Literals.REPORT_DESCRIPTION__LOG_PATHS,
         true,
         false,
         false,
         ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
         null,
         null));
  }

  /**
   * This adds a property descriptor for the Source Paths feature.
   */
  protected void addSourcePathsPropertyDescriptor(Object object)
  {
    // This is the last descriptor added, so it comes last in the list that getPropertyDescriptors
    // returns.
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_ReportDescription_sourcePaths_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_ReportDescription_sourcePaths_feature", "_UI_ReportDescription_type"),
         ReportPackage.Literals.REPORT_DESCRIPTION__SOURCE_PATHS,
         true,
         false,
         false,
         ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
         null,
         null));
  }

  /**
   * This returns the ReportDescription image.
   */
  @Override
  public Object getImage(Object object)
  {
    // The image path is resolved through the plugin's resource locator, and overlayImage may then
    // decorate the base icon before it is returned.
    return overlayImage(object, getResourceLocator().getImage("full/obj16/ReportDescription"));
  }

  /**
   * This returns the label text for the adapted class.
   */
  @Override
  public String getText(Object object)
  {
    // The cast requires a ReportDescription argument. The label is the type name alone when the
    // user name is null or empty; for a user name "x" it becomes the type name, a space, then "x".
    String label = ((ReportDescription)object).getUserName();
    return label == null || label.length() == 0 ?
      getString("_UI_ReportDescription_type") :
      getString("_UI_ReportDescription_type") + " " + label;
  }

  /**
   * This handles model notifications by calling {@link #updateChildren} to update any cached
   * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
   */
  @Override
  public void notifyChanged(Notification notification)
  {
    // Cached children are updated before any viewer notification is fired, so viewers that refresh
    // see the current children.
    updateChildren(notification);

    // The notifier's feature is mapped to ReportDescription feature IDs; a feature that does not
    // belong to this class matches no case and goes to the default handling.
    switch (notification.getFeatureID(ReportDescription.class))
    {
      // These eleven cases match the eleven attribute descriptors. The ViewerNotification flags
      // request a label update without a content refresh, because attribute changes leave the tree
      // structure as it is.
      case ReportPackage.REPORT_DESCRIPTION__TITLE:
      case ReportPackage.REPORT_DESCRIPTION__DESCRIPTION:
      case ReportPackage.REPORT_DESCRIPTION__USER_NAME:
      case ReportPackage.REPORT_DESCRIPTION__USER_COMPANY:
      case ReportPackage.REPORT_DESCRIPTION__USER_COUNTRY:
      case ReportPackage.REPORT_DESCRIPTION__COMPUTER_PORT:
      case ReportPackage.REPORT_DESCRIPTION__PROJECT_NAME:
      case ReportPackage.REPORT_DESCRIPTION__CREATION_DATE:
      case ReportPackage.REPORT_DESCRIPTION__LAST_MODIFIED_DATE:
      case ReportPackage.REPORT_DESCRIPTION__LOG_PATHS:
      case ReportPackage.REPORT_DESCRIPTION__SOURCE_PATHS:
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
        // Returning here stops super.notifyChanged from also handling a notification that has
        // already been sent to viewers.
        return;
    }
    // Notifications for any feature not listed above are passed to the base class implementation.
    super.notifyChanged(notification);
  }

  /**
   * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
   * that can be created under this object.
   */
  @Override
  protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object)
  {
    // Only the inherited child descriptors are collected; this class adds no choices of its own
    // for new children.
    super.collectNewChildDescriptors(newChildDescriptors, object);
  }

  /**
   * Return the resource locator for this item provider's resources.
   */
  @Override
  public ResourceLocator getResourceLocator()
  {
    // This one plugin instance serves every getString and getImage lookup made by this provider.
    return ReportEditPlugin.INSTANCE;
  }

}
