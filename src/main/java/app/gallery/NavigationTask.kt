package app.gallery

import android.content.Intent

import app.animation.PuzzleLoader
import app.main.MainTabActivity
import app.main.ReviewActivity
import app.review.ColorOrderComparator
import app.review.EmptyItemPredicate
import app.review.ReviewItem

import coloring.core.base.BaseActivity
import JalraFen.GC9Gc9G9.entity.DaudInfo

import com.blankj.utilcode.util.LogUtils
import com.colorapp.splash.SplashActivity

import jalrafen.gc9gc9gg.databinding.ActivityReviewBinding

import java.util.ArrayList
import java.util.HashMap

class NavigationTask( // 화면 전환 및 초기화 작업을 처리하는 Runnable 클래스
    val activity: BaseActivity<*>, // 현재 화면의 액티비티 (ReviewActivity 또는 SplashActivity)
    val mode: Int // 작업 모드를 결정하는 정수 (0: ReviewActivity 초기화, 그 외: SplashActivity)
) : Runnable { // Runnable 인터페이스 구현
	
    override fun run() { // 작업을 실행하는 메서드
        when (mode) { // 모드에 따라 다른 작업 수행
            0 -> { // 모드 0: ReviewActivity 데이터 처리 및 로드
                // Mode 0 needs a ReviewActivity, or this cast throws ClassCastException.
                val this_ = activity as ReviewActivity // Activity를 ReviewActivity로 타입 캐스팅
                this_.reviewState = PuzzleLoader.loadPuzzle(this_, this_.structure, true) // 퍼즐 상태 로드

                val cg = this_.reviewState // 로드된 리뷰 상태 변수
                val paintView = (this_.binding as ActivityReviewBinding).paintView // PaintView 바인딩 객체 가져오기
                paintView.setBaseData(cg) // PaintView에 기본 데이터(BaseData) 설정
                paintView.setGame(this_.structure) // PaintView에 게임 구조(Structure) 설정

				val state = this_.reviewState // ReviewState 다시 참조
				// A sort failure is only logged. Unsorted items still go on to filtering.
				try {
					// 아이템 리스트 정렬
					state.items?.sortWith(ColorOrderComparator())
				} catch (e: Exception) {
					// 정렬 중 예외 발생 시 로깅 처리
					LogUtils.d(e)
				}
				// 빈 아이템을 리스트에서 제거
				state.items?.removeIf(EmptyItemPredicate())
				// buildDaudInfos gets the state after its items were sorted and emptied items
				// removed.
				val daudInfos = PuzzleLoader.sortDaudList(this_.reviewState) // 리뷰 상태에서 DaudInfo 리스트 생성
				// DaudInfo 리스트를 기반으로 실제 UI에 표시될 ReviewItem 리스트 생성
				val items = ArrayList<ReviewItem>()
				for (info in daudInfos) { // 각 DaudInfo를 순회하며
					// Each item gets its own map holding just one entry, keyed by daudId.
					val hashMap = HashMap<Any, DaudInfo>() // DaudInfo를 저장할 HashMap 생성
					// number starts at 0 but the ReviewItem count starts at 1. For the third info,
					// number is 2 and count is 3.
					info.number = items.size // 현재 리스트의 크기를 기반으로 번호 부여 (0부터 시작)
					hashMap.put(info.daudId, info) // DaudId를 키로 DaudInfo 객체 저장
					val item = ReviewItem(info.targetColor, hashMap, items.size + 1) // ReviewItem 객체 생성 (targetColor, hashmap, count 포함)
					items.add(item) // 생성된 ReviewItem을 리스트에 추가
				}
				// The sorted and filtered items are replaced outright by one item per DaudInfo.
				this_.reviewState.items = items // ReviewState의 아이템 리스트를 생성된 아이템 리스트로 업데이트
				this_.reviewState.daudInfos = daudInfos // ReviewState의 DaudInfo 리스트 업데이트

				val daudAdapter = this_.daudAdapter // DaudAdapter 변수 참조
				daudAdapter.items = items // RecyclerView를 위한 어댑터에 새 아이템 리스트 설정
                // This is set last, after the state and adapter already hold the new items.
                this_.pictureLoaded.onNext(true) // 로드 완료 상태 설정
            }
            else -> { // mode가 0이 아닌 경우: SplashActivity 화면 전환
                val this_ = activity as SplashActivity // Activity를 SplashActivity로 타입 캐스팅
                // The flag makes a repeated run start MainTabActivity only once.
                if (!this_.hasNavigated) { // Activity가 아직 네비게이트하지 않았을 경우에만 실행
                    this_.hasNavigated = true // 중복 전환 방지를 위해 플래그 설정
                    this_.startActivity(Intent(this_, MainTabActivity::class.java)) // MainTabActivity로 이동
                    this_.finish() // 현재 SplashActivity 종료
                }
            }
        }
    }
}
