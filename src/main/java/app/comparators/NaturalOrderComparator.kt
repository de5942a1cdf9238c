package app.comparators

import java.util.Comparator

// 자연 순서 정렬 Comparator
object NaturalOrderComparator : Comparator<Comparable<Any>> {
	// 두 객체 간 비교 수행
	override fun compare(left: Comparable<Any>, right: Comparable<Any>): Int {
		return left.compareTo(right)
	}
	
	// 역순(내림차순) Comparator 반환
	override fun reversed(): Comparator<Comparable<Any>> {
		// Returns the reverse singleton, so reversing twice gives back this same object.
		return ReverseNaturalOrderComparator
	}
}
