/*
 * Supplies Simplified Chinese text for the same view labels and prompts, under the same numeric
 * keys, and ResourceBundle chooses it for the zh_CN locale.
 */
package com.hp.ov.dynamicViews.gui.ovtopmd;

import java.util.ListResourceBundle;

public class dynamicViewsGuiOvtopmdRes_zh_CN extends ListResourceBundle {
	static final Object[][] contents = {
    	{"1",  "Internet 视图"}, 
    	{"2",  "拓扑中网络的图形化表示形式。通过 Internet 视图，可以查看网络的整体状态并定位网络中出现的问题。"}, 
    	{"3",  "{0} 网络视图"}, 
    	{"4",  "网段名称"},
    	{"5",  "网络视图"}, 
    	{"6",  "必须为网段视图指定一个网段"},
    	{"7",  "{0} 网段视图"}, 
    	{"8",  "网段视图"}, 
    	{"9",  "网络中特定网段上的节点的图形化表示形式。网段又称为节点的冲突域或共享介质。"}, 
    	{"10",  "工作站视图"}, 
    	{"11",  "在拓扑中发现的 NNM 采集工作站和管理工作站的图形化表示形式。此视图仅适用于分布式管理环境。"},
    	{"12",  "网络:"}, 
    	{"13",  "网段类型"}, 
    	{"14",  "网段状态"}, 
    	{"15",  "节点名称"}, 
    	{"16",  "IP 地址"}, 
    	{"17",  "节点状态"} 
    };
	
    /**
     * Returns the shared static array itself; ListResourceBundle reads it on the first lookup and
     * caches the pairs.
     */
    public Object[][] getContents() {
		return contents;
	}
	
}
