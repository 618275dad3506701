package com.pelvoto.animallinkingclassic;

/**
 * First-in first-out queue of objects linked through QueueElement; length counts the queued items.
 */
class Queue {

	QueueElement head = null;

	QueueElement tail = null;

	int length = 0;

	/**
	 * New items go in at tail, and dequeue takes them from head, so the oldest comes out first.
	 */
	void enqueue(Object obj) {
		QueueElement e = new QueueElement(obj);
		if (tail == null) {
			head = e;
		} else {
			tail.next = e;
			e.prev = tail;
		}
		tail = e;
		length++;
	}

	Object dequeue() {
		// Callers check length first: on an empty queue head is null and the next line throws a
		// NullPointerException.
		QueueElement e = head;
		head = e.next;
		// Taking the last item empties both ends, so the next enqueue sets head again.
		if (head == null) {
			tail = null;
		} else {
			head.prev = null;
		}
		length--;
		return e.obj;
	}
}
