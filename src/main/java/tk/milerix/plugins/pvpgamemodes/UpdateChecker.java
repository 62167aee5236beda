/*
 * Reads an XML feed once, in the constructor, keeping the first item's title as a version string
 * and its link. updateNeeded compares that version with the plugin description's version; a feed
 * that can't be read or parsed leaves both null, so it gives false.
 */
package tk.milerix.plugins.pvpgamemodes;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

public class UpdateChecker{
	
	private pvpgamemodes plugin;
	private String version;
	private String link;
	
	public UpdateChecker(pvpgamemodes plugin, String url){
		this.plugin = plugin;
		try {
			// The first item is the newest; "PvP-Gamemodes v1.2" gives 1.2
			Element item = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(url).getElementsByTagName("item").item(0);
			// The regex drops leading non-digits, then everything from the first character that is
			// neither a digit nor a dot.
			this.version = item.getElementsByTagName("title").item(0).getTextContent().replaceAll("^\\D*|[^\\d.].*", "");
			this.link = item.getElementsByTagName("link").item(0).getTextContent();
		} catch (Exception e) {
		}
	}
	
	public boolean updateNeeded(){
		return this.version != null && !this.version.equals(plugin.getDescription().getVersion());
	}
	
	public String getVersion(){
		return this.version;
	}
	
	public String getLink(){
		return this.link;
	}
}
