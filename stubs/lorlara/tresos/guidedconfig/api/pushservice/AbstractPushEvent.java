// Stand-in for tresos Studio: an event for a project.
package lorlara.tresos.guidedconfig.api.pushservice;

import lorlara.tresos.datamodel2.api.model.DCtxt;

public abstract class AbstractPushEvent {

	public DCtxt project;

	public Object getCondition(final String name) {
		return name.startsWith("moduleId.") && !project.xpath.getAll("/" + name.substring(9)).isEmpty();
	}
}
