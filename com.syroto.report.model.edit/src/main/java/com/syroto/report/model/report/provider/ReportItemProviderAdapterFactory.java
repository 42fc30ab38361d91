package com.syroto.report.model.report.provider;

import com.syroto.report.model.report.util.ReportAdapterFactory;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.edit.provider.ChangeNotifier;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IChangeNotifier;
import org.eclipse.emf.edit.provider.IDisposable;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;

/**
 * Creates the item providers of the report model: one shared provider per model class. It is
 * composeable, so that the providers' property descriptors can reach the root factory.
 */
public class ReportItemProviderAdapterFactory extends ReportAdapterFactory
    implements ComposeableAdapterFactory, IChangeNotifier, IDisposable
{
  /**
   * The composed factory this one belongs to, if any.
   */
  protected ComposedAdapterFactory parentAdapterFactory;

  /**
   * Passes the providers' notifications on to the listeners of this factory.
   */
  protected IChangeNotifier changeNotifier = new ChangeNotifier();

  /**
   * The adapter types the providers implement.
   */
  protected Collection<Object> supportedTypes = new ArrayList<Object>();

  protected ReportDescriptionItemProvider reportDescriptionItemProvider;

  protected ReportDataItemProvider reportDataItemProvider;

  public ReportItemProviderAdapterFactory()
  {
    supportedTypes.add(IEditingDomainItemProvider.class);
    supportedTypes.add(IStructuredItemContentProvider.class);
    supportedTypes.add(ITreeItemContentProvider.class);
    supportedTypes.add(IItemLabelProvider.class);
    supportedTypes.add(IItemPropertySource.class);
  }

  @Override
  public Adapter createReportDescriptionAdapter()
  {
    if (reportDescriptionItemProvider == null)
    {
      reportDescriptionItemProvider = new ReportDescriptionItemProvider(this);
    }
    return reportDescriptionItemProvider;
  }

  @Override
  public Adapter createReportDataAdapter()
  {
    if (reportDataItemProvider == null)
    {
      reportDataItemProvider = new ReportDataItemProvider(this);
    }
    return reportDataItemProvider;
  }

  @Override
  public ComposeableAdapterFactory getRootAdapterFactory()
  {
    return parentAdapterFactory == null ? this : parentAdapterFactory.getRootAdapterFactory();
  }

  @Override
  public void setParentAdapterFactory(ComposedAdapterFactory parentAdapterFactory)
  {
    this.parentAdapterFactory = parentAdapterFactory;
  }

  @Override
  public boolean isFactoryForType(Object type)
  {
    return supportedTypes.contains(type) || super.isFactoryForType(type);
  }

  /**
   * Adapters are keyed by this factory, so each object gets one provider whatever type is asked.
   */
  @Override
  public Adapter adapt(Notifier notifier, Object type)
  {
    return super.adapt(notifier, this);
  }

  /**
   * Returns the provider only when it implements the requested type.
   */
  @Override
  public Object adapt(Object object, Object type)
  {
    if (isFactoryForType(type))
    {
      Object adapter = super.adapt(object, type);
      if (!(type instanceof Class<?>) || ((Class<?>)type).isInstance(adapter))
      {
        return adapter;
      }
    }
    return null;
  }

  @Override
  public void addListener(INotifyChangedListener notifyChangedListener)
  {
    changeNotifier.addListener(notifyChangedListener);
  }

  @Override
  public void removeListener(INotifyChangedListener notifyChangedListener)
  {
    changeNotifier.removeListener(notifyChangedListener);
  }

  /**
   * Passes a provider's notification on to this factory's listeners, then to the parent factory.
   */
  @Override
  public void fireNotifyChanged(Notification notification)
  {
    changeNotifier.fireNotifyChanged(notification);
    if (parentAdapterFactory != null)
    {
      parentAdapterFactory.fireNotifyChanged(notification);
    }
  }

  @Override
  public void dispose()
  {
    if (reportDescriptionItemProvider != null)
    {
      reportDescriptionItemProvider.dispose();
    }
    if (reportDataItemProvider != null)
    {
      reportDataItemProvider.dispose();
    }
  }

}
