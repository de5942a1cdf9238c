package app.comparators

import java.util.Comparator

// 역 자연 순서 정렬 Comparator
object ReverseNaturalOrderComparator : Comparator<Comparable<Any>> {
	// 두 객체 간 비교 수행(순서 반전)
	override fun compare(left: Comparable<Any>, right: Comparable<Any>): Int {
		// Swapping the arguments avoids negating the result, which would overflow for
		// Int.MIN_VALUE.
		return right.compareTo(left)
	}
	
	// 역순의 역(즉, 정방향) Comparator 반환
	override fun reversed(): Comparator<Comparable<Any>> {
		return NaturalOrderComparator
	}
}
