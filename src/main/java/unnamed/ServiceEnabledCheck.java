/*
 * Decides whether a service component is enabled, as a two-argument function reference published
 * in IS_SERVICE_ENABLED. An explicit setting answers directly, while the default setting falls
 * back to the manifest flag, which is read once per component and memoized in the shared
 * ComponentStates.CACHE.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;

public final class ServiceEnabledCheck extends FunctionReferenceBase implements ComposeLambda2
{
	public static final ServiceEnabledCheck IS_SERVICE_ENABLED = new ServiceEnabledCheck(2, ComponentStates.class, "isServiceEnabled", "isServiceEnabled(Landroid/content/pm/PackageManager;Landroid/content/ComponentName;)Z", 1);

	public ServiceEnabledCheck(int arity, Class owner, String name, String signature, int flags)
	{
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object manager, Object component)
	{
		PackageManager packageManager = (PackageManager) manager;
		ComponentName componentName = (ComponentName) component;
		// The platform's value 0 is the default state and 1 is enabled; every other setting, such
		// as disabled, yields false.
		int setting = packageManager.getComponentEnabledSetting(componentName);
		switch (setting)
		{
			case 0:
				// component should be treated according to the manifest
				Object manifestEnabled;
				HashMap cache = ComponentStates.CACHE;
				// The lock covers only the lookup and the store, so two threads may both query the
				// manifest.
				synchronized (cache)
				{
					manifestEnabled = cache.get(componentName);
				}

				if (manifestEnabled != null)
					return manifestEnabled;

				boolean enabled = false;
				try
				{
					ComponentInfo info = packageManager.getServiceInfo(componentName, PackageManager.GET_DISABLED_COMPONENTS);
					if (info != null)
						enabled = info.enabled;
				}
				catch (PackageManager.NameNotFoundException exception)
				{
					// A missing component is logged and cached as disabled, so the lookup is not
					// repeated.
					String message = componentName.getClassName() + " could not be found in manifest";
					WorkLogger.get().warning(ComponentStates.TAG, message, exception);
				}

				synchronized (cache)
				{
					cache.put(componentName, enabled);
				}

				return enabled;
			case 1:
				// component is enabled
				return true;
			default:
				return false;
		}
	}
}
