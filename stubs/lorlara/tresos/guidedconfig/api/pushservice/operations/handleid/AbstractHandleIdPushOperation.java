// Stand-in for tresos Studio: a handle ID push operation.
package lorlara.tresos.guidedconfig.api.pushservice.operations.handleid;

import java.util.Properties;
import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.guidedconfig.api.pushservice.AbstractPushEvent;

public abstract class AbstractHandleIdPushOperation {

	public final Properties parameters = new Properties();

	protected String getParameterValue(final String name) {
		return parameters.getProperty(name);
	}

	protected DCtxt getModuleConfigContext(final AbstractPushEvent event, final String moduleId) {
		return event.project.xpath.getAll("/" + moduleId).get(0);
	}

	public abstract boolean doCanHandle(AbstractPushEvent event);

	public abstract void doInvoke(AbstractPushEvent event);
}
