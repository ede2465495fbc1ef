/*
 * Holds the same Japanese entries as the ja bundle, so a ja_JP locale lookup finds its text here
 * first and reaches the ja bundle only through the standard parent chain.
 */
package com.hp.ov.dynamicViews.gui.ovtopmd;

import java.util.ListResourceBundle;

public class dynamicViewsGuiOvtopmdRes_ja_JP extends ListResourceBundle {
	/**
	 * A null key or text makes ListResourceBundle throw a NullPointerException when it builds its
	 * lookup table, and a repeated key keeps only its last row.
	 */
	static final Object[][] contents = {
        {"1",  "インターネット・ビュー"}, 
        {"2",  "トポロジ内のネットワークをグラフィカルに表示します。このビューでは、ネットワークの全般的なステータスを確認したり、ネットワーク障害の箇所がわかります。"}, 
        {"3",  "{0} のネットワーク・ビュー"}, 
        {"4",  "セグメント名"},
        {"5",  "ネットワーク・ビュー"}, 
        {"6",  "セグメント・ビューを表示するセグメントを指定してください"},
        {"7",  "{0} のセグメント・ビュー"}, 
        {"8",  "セグメント・ビュー"}, 
        {"9",  "ネットワーク内の特定セグメントに属するノードをグラフィカルに表示します。セグメントは、ノードのコリジョン・ドメインまたは共有メディアと呼ばれることもあります。"}, 
        {"10",  "ステーション・ビュー"}, 
        {"11",  "トポロジ内で検出された NNM 収集ステーションと管理ステーションをグラフィカルに表示します。このビューが有用なのは分散管理環境の場合だけです。"},
        {"12",  "ネットワーク:"}, 
        {"13",  "セグメント・タイプ"}, 
        {"14",  "セグメントステータス"}, 
        {"15",  "ノード名"}, 
        {"16",  "IP アドレス"}, 
        {"17",  "ノード・ステータス"} 
    };
	
    public Object[][] getContents() {
		return contents;
	}
	
}
