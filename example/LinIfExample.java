// Does tresos Studio's part on the XML project args[0].
import javax.xml.parsers.DocumentBuilderFactory;
import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.guidedconfig.api.pushservice.operations.handleid.HandleIdEvent;
import lorlara.tresos.linif.pushservice.operations.handleid.LinIfSchedTableIdxPushOperation;

public class LinIfExample {

	public static void main(final String[] args) throws Exception {
		final HandleIdEvent event = new HandleIdEvent();
		// parse returns the whole Document, so the XPath queries below can search the entire
		// project, not just one element.
		event.project = new DCtxt(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(args[0]));
		final LinIfSchedTableIdxPushOperation operation = new LinIfSchedTableIdxPushOperation();
		operation.parameters.setProperty("moduleId", "LinIf");
		// doInvoke runs only if doCanHandle accepts the event. Otherwise the project stays as
		// parsed, and the loop prints whatever indices the file already held.
		if (operation.doCanHandle(event)) {
			operation.doInvoke(event);
		}
		// The query matches every element, at any depth, that has a LinIfScheduleTableIndex child.
		// Each match prints as its name attribute and index on one line. A match without a name
		// attribute makes getValue throw, because it takes the first of an empty result.
		for (final DCtxt tbl : event.project.xpath.getAll("//*[LinIfScheduleTableIndex]")) {
			System.out.println(tbl.var.getValue("@name") + " " + tbl.var.getValue("LinIfScheduleTableIndex"));
		}
	}
}
