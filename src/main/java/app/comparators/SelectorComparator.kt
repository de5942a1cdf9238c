package app.comparators

import kotlin.comparisons.compareValues

import java.util.Comparator

// 셀렉터 목록을 기준으로 비교하는 Comparator
class SelectorComparator(val selectors: Array<(Any?) -> Comparable<*>?>) : Comparator<Any?> {
	// 기본 비교 함수(compare)
	override fun compare(o: Any?, o1: Any?): Int {
		// 비교 결과 저장 변수
		var result = 0
		// 등록된 셀렉터를 순회하며 비교
		for (selector in selectors) {
			// 현재 셀렉터로 두 객체 비교
			val currentResult = compareValues(selector(o), selector(o1))
			// 비교 결과가 0이 아니면 종료(우선순위 기반)
			if (currentResult != 0) {
				// The first selector with a nonzero result decides. Later selectors only break
				// ties, and full ties return 0.
				result = currentResult
				break
			}
		}
		// 최종 비교 결과 반환
		return result
	}
}
