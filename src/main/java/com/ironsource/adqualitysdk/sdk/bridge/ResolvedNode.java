/*
 * Links a Node to an optional parent, forming a chain from a node up to its root. getAllNames and
 * getAllEntries gather a list from this node followed by every ancestor, recursing through parent.
 * findItem and findGroup walk upward and return the first match, so a nearer node overrides its
 * ancestors for the same key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class ResolvedNode {
    private Node node;
    private ResolvedNode parent;

    /**
     * Leaves node null, so every method except getParent then throws on node access; use the
     * two-argument constructor.
     */
    public ResolvedNode() {
    }

    public ResolvedNode(Node node, ResolvedNode resolvedNode) {
        this.node = node;
        this.parent = resolvedNode;
    }

    public final String getIdentifier() {
        return this.node.getName();
    }

    /**
     * Builds a fresh list on each call: this node's tags first, then the parent's full list, so
     * duplicates are kept and the order runs from the nearest node to the root.
     */
    public final List<String> getAllNames() {
        ArrayList arrayList = new ArrayList(this.node.getTags());
        ResolvedNode resolvedNode = this.parent;
        if (resolvedNode != null) {
            arrayList.addAll(resolvedNode.getAllNames());
        }
        return arrayList;
    }

    public final ResolvedNode getParent() {
        return this.parent;
    }

    /**
     * Same gathering over getItems(), nearest node first.
     */
    public final List<ConfigEntry> getAllEntries() {
        ArrayList arrayList = new ArrayList(this.node.getItems());
        ResolvedNode resolvedNode = this.parent;
        if (resolvedNode != null) {
            arrayList.addAll(resolvedNode.getAllEntries());
        }
        return arrayList;
    }

    /**
     * Returns null when no node up to the root has an entry for str; a null value stored under str
     * also counts as no match.
     */
    public final ConfigOption findItem(String str) {
        ResolvedNode resolvedNode = this;
        while (true) {
            ConfigOption configOption = resolvedNode.node.getRules().get(str);
            if (configOption != null) {
                return configOption;
            }
            resolvedNode = resolvedNode.parent;
            if (resolvedNode == null) {
                return configOption;
            }
        }
    }

    /**
     * Same upward search over getSettings(), returning null when the root is passed without a
     * match.
     */
    public final Evaluator findGroup(String str) {
        ResolvedNode resolvedNode = this;
        while (true) {
            Evaluator evaluator = resolvedNode.node.getSettings().get(str);
            if (evaluator != null) {
                return evaluator;
            }
            resolvedNode = resolvedNode.parent;
            if (resolvedNode == null) {
                return evaluator;
            }
        }
    }
}
