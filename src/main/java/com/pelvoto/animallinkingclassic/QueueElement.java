/*
 * Doubly linked queue node holding one object; toString shows the object and which neighbour links
 * are set.
 */
package com.pelvoto.animallinkingclassic;

class QueueElement {

	QueueElement next = null;

	QueueElement prev = null;

	Object obj = null;

	QueueElement(Object obj) {
		this.obj = obj;
	}

	public String toString() {
		return "QueueElement[obj=" + obj + ((prev == null) ? " null" : " prev")
				+ ((next == null) ? " null" : " next") + "]";
	}
}
