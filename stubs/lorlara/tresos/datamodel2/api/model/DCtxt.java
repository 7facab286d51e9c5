// Stand-in for tresos Studio: a node of an XML project.
package lorlara.tresos.datamodel2.api.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DCtxt {

	public final XPath xpath = new XPath();
	public final Var var = new Var();
	private final Node node;

	public DCtxt(final Node node) {
		this.node = node;
	}

	public class XPath {
		public List<DCtxt> getAll(final String expr) {
			final List<DCtxt> all = new ArrayList<>();
			try {
				final NodeList nodes = (NodeList) XPathFactory.newInstance().newXPath().evaluate(expr, node, XPathConstants.NODESET);
				for (int i = 0; i < nodes.getLength(); i++) {
					all.add(new DCtxt(nodes.item(i)));
				}
			} catch (final XPathExpressionException e) {
				throw new IllegalArgumentException(e);
			}
			return all;
		}
	}

	public class Var {
		public String getValue(final String param) {
			return xpath.getAll(param).get(0).node.getTextContent();
		}

		public void setInt(final String param, final int value) {
			xpath.getAll(param).get(0).node.setTextContent(Integer.toString(value));
		}
	}
}
