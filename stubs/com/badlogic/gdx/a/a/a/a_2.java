// Stand-in name for gdx-ai IndexedAStarPathFinder (obfuscated as com.badlogic.gdx.a.a.a.a_2).
package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.ai.pfa.GraphPath;
import com.badlogic.gdx.ai.pfa.Heuristic;
import com.badlogic.gdx.ai.pfa.indexed.IndexedAStarPathFinder;
import com.badlogic.gdx.ai.pfa.indexed.IndexedGraph;

public class a_2<N> extends IndexedAStarPathFinder<N> {

    public a_2(IndexedGraph<N> graph) {
        super(graph);
    }

    /** searchNodePath(N, N, Heuristic, GraphPath). */
    public boolean a(N startNode, N endNode, Heuristic<N> heuristic, GraphPath<N> outPath) {
        return searchNodePath(startNode, endNode, heuristic, outPath);
    }
}
