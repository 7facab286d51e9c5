// Stand-in for tresos Studio: the handle ID event.
package lorlara.tresos.guidedconfig.api.pushservice.operations.handleid;

import lorlara.tresos.guidedconfig.api.pushservice.AbstractPushEvent;

public class HandleIdEvent extends AbstractPushEvent {
}
